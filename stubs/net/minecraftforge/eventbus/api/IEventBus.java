// stand-in for Forge 43: an event bus
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** registers the class's static @SubscribeEvent methods, in the order of their names */
	void register(Object target);

	/** true when the event was cancelled */
	boolean post(Event event);
}
