/*
 * Keeps one shared list of animations and, once an instance is constructed, ticks each active one
 * from a java.util.Timer thread at the engine's frame rate.
 */
package Data.Animation;

import Engine.Engine_2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnimationManager {
	//--------------------------Fields--------------------------------------
	private static List<Animation> Anims = new CopyOnWriteArrayList<>();
	private static int LastID = 0;
	//--------------------------Initialization------------------------------
	public AnimationManager(){
		Timer timer = new Timer();
		TimerTask task = new TimerTask(){
			@Override
			public void run() {
				for(Animation anim : Anims){
					if(anim.isActive()) {
						anim.tick();
					}
				}
			}
		};
		// Delay and period are both 1000/fps in whole milliseconds, so 60 fps gives 16 ms.
		timer.schedule(task,1000/Engine_2.getEngine(this, this.getClass()).getFps(),1000/Engine_2.getEngine(this, this.getClass()).getFps());
	}
	//-----------------------------------------------------------------------------
	public static int register(Animation anim){
		LastID++;
		Anims.add(anim);
		return LastID;
	}
	public static void remove(Animation anim) {
		Anims.remove(anim);
	}
}
