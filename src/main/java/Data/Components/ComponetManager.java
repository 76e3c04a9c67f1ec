package Data.Components;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ComponetManager {
	//--------------------------Fields--------------------------------------
	private static List<CComponent> Components = new CopyOnWriteArrayList<>();
	private static int LastID = 0;
	//-----------------------------------------------------------------------------
	public static int register(CComponent component){
		// Ids start at 1 and are never reused after remove.
		LastID++;
		Components.add(component);
		return LastID;
	}
	public static void remove(CComponent component){
		Components.remove(component);
	}
	// Called by the engine once a frame.
	public static void tick(){
		for(CComponent component : Components){
			component.tick();
		}
	}
}
