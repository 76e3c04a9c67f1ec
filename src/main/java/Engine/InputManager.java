/*
 * Lets outside code add and remove key and mouse listeners on the engine's drawing surface; only
 * code in the Engine package can build one, and Engine_2 does so with its panel.
 */
package Engine;

import java.awt.Component;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

public class InputManager {
	//------------------------------Fields---------------------------------------------
	private final Component surface;
	//------------------------------Initialization-------------------------------------
	InputManager(Component surface){
		this.surface = surface;
	}
	//---------------------------------Methods-----------------------------------------
	// The listeners get the events of the engine's drawing surface, in its coordinates.
	public void addKeyLister(KeyListener listener){
		// Key events reach these listeners only while the panel has keyboard focus.
		surface.addKeyListener(listener);
	}
	public void addMouseListener(MouseListener listener){
		surface.addMouseListener(listener);
	}
	public void removeKeyListener(KeyListener listener){
		surface.removeKeyListener(listener);
	}
	public void removeMouseListener(MouseListener listener){
		surface.removeMouseListener(listener);
	}
}
