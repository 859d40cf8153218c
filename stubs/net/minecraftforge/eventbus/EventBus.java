// stand-in for Forge 43: calls static listeners by the type of their one parameter
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Method> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		// Takes only a Class and keeps its static listeners in name order; Forge also takes
		// instances and orders listeners by priority.
		Method[] methods = ((Class<?>) target).getDeclaredMethods();
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (Method m : methods) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
				m.setAccessible(true);
				listeners.add(m);
			}
		}
	}

	@Override
	public boolean post(Event event) {
		for (Method m : new ArrayList<>(listeners)) {
			if (event.isCanceled())
				break;
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				m.invoke(null, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException re)
					throw re;
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
