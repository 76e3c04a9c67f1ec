/*
 * A callback that receives the object firing it and any extra values.
 */
package Data.Events;

public interface Action {
	public void act(Object caller, Object... data);
}
