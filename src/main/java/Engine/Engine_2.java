/*
 * Builds the window and its drawing panel, keeps itself and its InputManager in static fields that
 * getEngine and getInputManager hand out, and holds numbered layers of images and text. A Swing
 * timer ticks every registered component and then repaints; painting runs through the layers in
 * ascending key order, so a higher layer number covers a lower one.
 */
package Engine;

import Data.Animation.AnimationManager;
import Data.Components.ComponetManager;
import Data.Image.Image;
import Data.Location;

import Engine.Layer.GraphicOperation;
import Engine.Layer.Layer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Engine_2 {
	//------------------------------Fields---------------------------------------------
	private static Engine_2 engine;
	private static InputManager inputManager;
	private final int fps;
	// Drawn from the lowest layer number up.
	private final Map<Integer, Layer> Layers = new ConcurrentSkipListMap<>();
	private final JPanel surface;
	//------------------------------Initialization-------------------------------------
	public Engine_2(String title, int width, int height, int fps){
		this.fps = fps;
		engine = this;
		this.surface = new JPanel(){
			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				// Text is drawn with fractional metrics, as the components measure it.
				((Graphics2D)g).setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
				for(Layer layer : Layers.values()){
					layer.draw((Graphics2D)g);
				}
			}
		};
		surface.setPreferredSize(new Dimension(width, height));
		surface.setFocusable(true);
		inputManager = new InputManager(surface);
		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setContentPane(surface);
		frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowOpened(WindowEvent e) {
				// Focus goes to the panel once the window shows, so that key listeners added
				// through the InputManager receive keys.
				surface.requestFocusInWindow();
			}
		});
		frame.pack();
		frame.setVisible(true);
		// The AnimationManager asks the engine for the fps, so it starts after the engine is set.
		new AnimationManager();
		// The delay is 1000/fps in integer milliseconds, so 60 fps gives 16 ms, about 62 ticks a
		// second, and fps 0 throws ArithmeticException. The timer fires on the Swing event thread,
		// where painting also runs.
		new Timer(1000/fps, e -> {
			ComponetManager.tick();
			surface.repaint();
		}).start();
	}
	//---------------------------------Methods-----------------------------------------
	public static Engine_2 getEngine(Object caller, Class<?> clazz){
		return engine;
	}
	public static InputManager getInputManager(){
		return inputManager;
	}
	public void addImage(Image image, int layer){
		// computeIfAbsent creates a layer on first use; an element added later is drawn over
		// earlier ones on the same layer.
		Layers.computeIfAbsent(layer, l -> new Layer()).add(image);
		update();
	}
	public void addGraphicOperation(GraphicOperation operation, int layer){
		Layers.computeIfAbsent(layer, l -> new Layer()).add(operation);
		update();
	}
	public void update(){
		surface.repaint();
	}
	public void updateImage(int layer, Image image, Location oldLocation){
		update();
	}
	//----------------------------Getter and Setter------------------------------------
	public int getFps(){
		return fps;
	}
}
