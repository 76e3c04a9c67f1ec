/*
 * Pairs a Hitbox with a SpriteSheet of frames and an optional matching shadow sheet; a state index
 * picks the frame that getImage and getShadow return, and Layer reads these, together with
 * disabled, when drawing.
 */
package Data.Image;

import Data.Hitbox;
import Data.Location;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class Image {
	//------------------------------Fields---------------------------------------------
	public Hitbox Hitbox;
	public boolean disabled = false;
	private SpriteSheet frames;
	private SpriteSheet shadow;
	private int state = 0;
	//------------------------------Initialization-------------------------------------
	public Image(Location location, Dimension dimension, String name, SpriteSheet frames, SpriteSheet shadow){
		this.Hitbox = new Hitbox(location, dimension);
		this.frames = frames;
		this.shadow = shadow;
	}
	//---------------------------------Methods-----------------------------------------
	public static BufferedImage createEmptyImage(int width, int height){
		return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
	public static BufferedImage readImage(String source, boolean internal){
		try {
			// A classpath resource is looked up through Class.getResource, so a path without a
			// leading slash is relative to this class's package; any read error comes back as an
			// UncheckedIOException carrying the path.
			return internal ? ImageIO.read(Image.class.getResource(source)) : ImageIO.read(new File(source));
		} catch (IOException e) {
			throw new UncheckedIOException(source, e);
		}
	}
	//----------------------------Getter and Setter------------------------------------
	public void setSpriteState(int state){
		this.state = state;
	}
	public void setSpriteSheet(SpriteSheet frames){
		this.frames = frames;
		this.state = 0;
		// A shadow is rebuilt from the new frames only when one existed, so a shadowless image
		// stays shadowless.
		if(shadow != null){
			this.shadow = SpriteSheet.createShadowSpriteSheet(frames);
		}
	}
	public BufferedImage getImage(){
		return frames.getFrame(state);
	}
	public BufferedImage getShadow(){
		return shadow == null ? null : shadow.getFrame(state);
	}
}
