package Data;

public class Location implements Cloneable {
	//------------------------------Fields---------------------------------------------
	// Package-private so that a Hitbox can move its own Location in place.
	int x;
	int y;
	//------------------------------Initialization-------------------------------------
	public Location(int x, int y){
		this.x = x;
		this.y = y;
	}
	//----------------------------Getter and Setter------------------------------------
	public int getX(){
		return x;
	}
	public int getY(){
		return y;
	}
	@Override
	public Location clone(){
		return new Location(x, y);
	}
}
