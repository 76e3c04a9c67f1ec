/*
 * Describes a non-image drawing step: a type code, a Hitbox made from a copy of the location, and
 * loose values that Layer reads by position, which for text are string, Font and Color.
 */
package Engine.Layer;

import Data.Hitbox;
import Data.Location;

import java.awt.Dimension;

public class GraphicOperation {
	//------------------------------Fields---------------------------------------------
	public static final int Type_Text = 0;
	public Object[] Modifikation;
	public Hitbox Hitbox;
	private final int type;
	//------------------------------Initialization-------------------------------------
	public GraphicOperation(int type, Location location, Dimension dimension, Object... modifikation){
		this.type = type;
		this.Hitbox = new Hitbox(location, dimension);
		this.Modifikation = modifikation;
	}
	//----------------------------Getter and Setter------------------------------------
	public int getType(){
		return type;
	}
}
