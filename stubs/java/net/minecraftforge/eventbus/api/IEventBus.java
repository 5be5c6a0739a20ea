// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Adds one listener of the given event type. */
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Posts an event to every listener of its type; true when it ends cancelled. */
    boolean post(Event event);
}
