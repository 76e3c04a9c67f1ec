/*
 * Checks the engine's drawing by painting its surface into an off-screen image and reading single
 * pixels, with helpers that the text-field tests share. surface builds one 400 by 300 engine on
 * its first call and reaches the panel through the first open frame; waitFor polls a pixel every 5
 * ms until a colour test passes or the time runs out.
 */
package Engine;

import static org.junit.Assert.*;

import Data.Animation.Animation;
import Data.Image.Image;
import Data.Image.SpriteSheet;
import Data.Location;
import Data.Resource;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.IntPredicate;

import javax.swing.JFrame;

import org.junit.Test;

public class EngineTest {
	// The engine's window opens once for all tests; its drawing surface is the content pane.
	static Component surface(){
		if(Engine_2.getEngine(null, null) == null){
			new Engine_2("Test", 400, 300, 60);
		}
		return ((JFrame)Frame.getFrames()[0]).getContentPane();
	}
	static int pixel(int x, int y){
		BufferedImage shot = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		surface().paint(shot.getGraphics());
		// Masking drops the alpha byte, so colours compare as plain 0xRRGGBB values.
		return shot.getRGB(x, y) & 0xFFFFFF;
	}
	static boolean waitFor(int ms, int x, int y, IntPredicate color) throws InterruptedException{
		for(long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(5)){
			if(color.test(pixel(x, y))){
				return true;
			}
		}
		return false;
	}
	static BufferedImage filled(Color color){
		// A solid 4 by 4 image; drawing scales it to whatever hitbox size the test gives.
		BufferedImage image = Image.createEmptyImage(4, 4);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 4, 4);
		return image;
	}

	@Test
	public void drawsLayersInOrderAndLeavesDisabledImagesOut(){
		Engine_2 engine = Engine_2.getEngine(surface(), getClass());
		int background = pixel(399, 299);
		engine.addImage(new Image(new Location(10, 10), new Dimension(20, 20), "top", new SpriteSheet(filled(Color.RED)), null), 3);
		engine.addImage(new Image(new Location(20, 20), new Dimension(20, 20), "bottom", new SpriteSheet(filled(Color.BLUE)), null), 2);
		Image hidden = new Image(new Location(50, 10), new Dimension(10, 10), "hidden", new SpriteSheet(filled(Color.GREEN)), null);
		hidden.disabled = true;
		engine.addImage(hidden, 3);
		// The red box on layer 3 overlaps the blue one on layer 2 at (25, 25), and red wins
		// because layer 3 is painted later; (9, 9) is just outside the red box, and (55, 15) lies
		// inside the disabled green image.
		assertEquals(0xFF0000, pixel(25, 25));
		assertEquals(0x0000FF, pixel(35, 35));
		assertEquals(background, pixel(9, 9));
		assertEquals(background, pixel(55, 15));
	}

	@Test
	public void animationStepsWrapsAndStops() throws InterruptedException{
		surface();
		// An animation built while the timer runs through the animations leaves them ticking.
		Animation spawner = new Animation(new Dimension(1, 1), new Location(0, 0), 10, 4, false, filled(Color.RED)).start();
		spawner.setAction((caller, data) -> {
			spawner.stop();
			new Animation(new Dimension(1, 1), new Location(0, 0), 10, 4, false, filled(Color.RED));
		});
		Animation anim = new Animation(new Dimension(10, 10), new Location(100, 100), 50, 4, false, filled(Color.RED), filled(Color.GREEN), filled(Color.BLUE)).start();
		// With 50 ms frames the pixel cycles green, blue, then back to red, and after setImages it
		// cycles through the new pair; once stopped, the test expects the first new image, yellow,
		// to stay.
		assertTrue(waitFor(3000, 105, 105, c -> c == 0x00FF00));
		assertTrue(waitFor(3000, 105, 105, c -> c == 0x0000FF));
		assertTrue(waitFor(3000, 105, 105, c -> c == 0xFF0000));
		anim.setImages(filled(Color.YELLOW), filled(Color.CYAN));
		assertTrue(waitFor(3000, 105, 105, c -> c == 0x00FFFF));
		assertTrue(waitFor(3000, 105, 105, c -> c == 0xFFFF00));
		assertTrue(waitFor(3000, 105, 105, c -> c == 0x00FFFF));
		anim.stop();
		Thread.sleep(200);
		assertEquals(0xFFFF00, pixel(105, 105));
	}

	@Test
	public void resourcesLoad(){
		assertEquals(15, Resource.TEXTMARK.getImage().getHeight());
		assertEquals(16, Resource.MOUSE.getImage().getWidth());
	}
}
