/*
 * Plays a frame-by-frame sprite animation as an engine image. The constructor registers with
 * AnimationManager, wraps the frames in a sprite sheet, adds a shadow sheet if asked, and adds the
 * image to the engine on its layer. AnimationManager's timer then calls tick on each active
 * animation, and tick fires the action once per elapsed duration. The setters that move, resize or
 * swap frames pass the change on to the engine.
 */
package Data.Animation;

import Data.Events.Action;
import Data.Image.Image;
import Data.Image.SpriteSheet;
import Data.Location;

import Engine.Engine_2;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

public class Animation {
	//------------------------------Field----------------------------------------------
	private double lastTime;
	/**
	 * Milliseconds gathered since the last frame step; tick subtracts duration instead of zeroing
	 * this, so any remainder carries into the next step.
	 */
	private double time;
	private double duration;
	private BufferedImage[] bis;
	private Action action;
	private boolean active = false;
	private Image I;
	private int id = 0;
	private int layer;
	//------------------------------Initialization-------------------------------------
	public Animation(Dimension dimension, Location location, double duration, int layer,boolean hasShadow, BufferedImage... pbis){
		this.layer = layer;
		this.id = AnimationManager.register(this);
		this.duration = duration;
		this.bis = pbis;
		SpriteSheet images = new SpriteSheet(bis);
		SpriteSheet shadow = null;
		if (hasShadow) {
			shadow = SpriteSheet.createShadowSpriteSheet(images);
		}
		this.I = new Image(location, dimension, "Anim#" + id, images, shadow);
		Engine_2.getEngine(this,this.getClass()).addImage(I,layer);
		// The default action steps through the frames in order and wraps to 0 when index reaches
		// the current frame count, so after setImages with fewer frames it restarts from the first
		// frame.
		action = new Action(){
			int index = 0;
			@Override
			public void act(Object caller, Object... data) {
				if(index >=Animation.this.bis.length) {
					index = 0;
				}
				Animation.this.I.setSpriteState(index);
				index++;
			}
			
		};
		
	}
	//---------------------------------Methods-----------------------------------------
	public Animation start(){
		active = true;
		// Resets the reference time so that time spent stopped is not counted.
		this.lastTime = System.currentTimeMillis();
		return this;
	}
	public void tick(){
		time += System.currentTimeMillis()-lastTime;
		lastTime = System.currentTimeMillis();
		// At most one step runs per tick: with duration 500 and 1200 ms gathered, act runs once
		// and 700 ms remain for later ticks.
		if(duration <= time){
			action.act(this);
			time -= duration;
		}
	}
	public void setAction(Action a) {
		action = a;
	}
	//----------------------------Getter and Setter------------------------------------
	public Location getLocation(){
		return I.Hitbox.getLocation();
	}
	public Dimension getDimension(){
		return I.Hitbox.getDimension();
	}
	public void setLocation(Location location){
		Location oldLocation = I.Hitbox.getLocation().clone();
		I.Hitbox.setLocation(location);
		Engine_2.getEngine(this,this.getClass()).updateImage(this.layer,I,oldLocation);
	}
	public void setDimension(Dimension dimension){
		I.Hitbox.setDimension(dimension);
		Engine_2.getEngine(this,this.getClass()).update();
		Engine_2.getEngine(this,this.getClass()).updateImage(this.layer,I,I.Hitbox.getLocation());
	}
	public void setImages(BufferedImage... bis){
		this.bis = bis;
		this.I.setSpriteSheet(new SpriteSheet(bis));
		this.lastTime = System.currentTimeMillis();
		Engine_2.getEngine(this,this.getClass()).update();
	}
	public BufferedImage[] getImages(){
		return bis;
	}
	public double getDuration(){
		return duration;
	}
	public void setDuration(int duration){
		this.duration = duration;
	}
	public void stop() {
		this.active = false;
		I.setSpriteState(0);
	}
	public boolean isActive() {
		return this.active;
	}
	public void setLocation(int x, int y) {
		Location oldLocation = I.Hitbox.getLocation().clone();
		I.Hitbox.setLocation(x, y);
		Engine_2.getEngine(this,this.getClass()).updateImage(this.layer,I,oldLocation);
	}
	public void setImage(int index) {
		I.setSpriteState(index);
		Engine_2.getEngine(this,this.getClass()).update();
	}
}
