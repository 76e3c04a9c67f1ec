/*
 * Demo entry point that opens a 320 by 160 window at 60 fps and places a text field and an
 * animation on it.
 */
package Example;

import Data.Animation.Animation;
import Data.Components.CTextInput;
import Data.Image.Image;
import Data.Location;

import Engine.Engine_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Example {
	// Starts the engine with a text field and a blinking two-frame animation with a shadow.
	public static void main(String[] args){
		new Engine_2("Example", 320, 160, 60);
		new CTextInput(new Dimension(200, 22), new Location(20, 20), "Name", 1).setBackgroundColor(Color.WHITE);
		new Animation(new Dimension(40, 40), new Location(20, 70), 500, 1, true, frame(Color.RED), frame(Color.BLUE)).start();
	}
	private static BufferedImage frame(Color color){
		// Each frame is a 40 by 40 transparent ARGB image with a filled circle, so the corners
		// stay see-through; disposing the Graphics releases it once drawing is done.
		BufferedImage frame = Image.createEmptyImage(40, 40);
		Graphics2D g = frame.createGraphics();
		g.setColor(color);
		g.fillOval(0, 0, 40, 40);
		g.dispose();
		return frame;
	}
}
