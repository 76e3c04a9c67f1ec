/*
 * Holds the frames of an animation in an array indexed by state, and can derive a second sheet of
 * black silhouettes with the same sizes for use as shadows.
 */
package Data.Image;

import java.awt.image.BufferedImage;

public class SpriteSheet {
	//------------------------------Fields---------------------------------------------
	private final BufferedImage[] frames;
	//------------------------------Initialization-------------------------------------
	public SpriteSheet(BufferedImage... frames){
		this.frames = frames;
	}
	//---------------------------------Methods-----------------------------------------
	public static SpriteSheet createShadowSpriteSheet(SpriteSheet sheet){
		BufferedImage[] shadows = new BufferedImage[sheet.frames.length];
		for(int i = 0; i < shadows.length; i++){
			BufferedImage frame = sheet.frames[i];
			shadows[i] = Image.createEmptyImage(frame.getWidth(), frame.getHeight());
			for(int x = 0; x < frame.getWidth(); x++){
				// Shifting the pixel right by 25 and then left by 24 keeps the top seven bits of
				// alpha and zeroes RGB: alpha 255 gives 0x7F000000, and alpha 0 stays fully
				// transparent.
				for(int y = 0; y < frame.getHeight(); y++){
					// Black at half the frame's alpha.
					shadows[i].setRGB(x, y, (frame.getRGB(x, y) >>> 25) << 24);
				}
			}
		}
		return new SpriteSheet(shadows);
	}
	//----------------------------Getter and Setter------------------------------------
	public BufferedImage getFrame(int index){
		return frames[index];
	}
}
