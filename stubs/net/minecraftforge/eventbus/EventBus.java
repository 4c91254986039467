// Stand-in for Forge's event bus (not its code): static @SubscribeEvent methods, called by event type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final Set<Method> listeners = new LinkedHashSet<>();

	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				listeners.add(method);
	}

	/** Calls each listener whose parameter takes the event; returns whether it was cancelled. */
	public boolean post(Event event) {
		for (Method listener : listeners) {
			if (!listener.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				listener.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
