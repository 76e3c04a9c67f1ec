/*
 * Keeps an axis-aligned box as a private copy of a top-left Location plus a Dimension, answers
 * whether a point lies inside it, and lets callers move or resize it.
 */
package Data;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class Hitbox {
	//------------------------------Fields---------------------------------------------
	private final Location location;
	private Dimension dimension;
	//------------------------------Initialization-------------------------------------
	public Hitbox(Location location, Dimension dimension){
		// A copy, so that moving this hitbox never moves the caller's Location.
		this.location = location.clone();
		this.dimension = dimension;
	}
	//---------------------------------Methods-----------------------------------------
	public boolean contains(Point p){
		// Rectangle.contains counts the left and top edges but not the right and bottom ones: a
		// box at (10, 10) sized 20 by 20 holds (29, 29) but not (30, 30).
		return new Rectangle(location.x, location.y, dimension.width, dimension.height).contains(p);
	}
	//----------------------------Getter and Setter------------------------------------
	public Location getLocation(){
		return location;
	}
	public void setLocation(Location location){
		setLocation(location.getX(), location.getY());
	}
	public void setLocation(int x, int y){
		location.x = x;
		location.y = y;
	}
	public Dimension getDimension(){
		return dimension;
	}
	public void setDimension(Dimension dimension){
		this.dimension = dimension;
	}
	public int getX(){
		return location.x;
	}
	public int getY(){
		return location.y;
	}
	public int getWidth(){
		return dimension.width;
	}
	public int getHeigth(){
		return dimension.height;
	}
}
