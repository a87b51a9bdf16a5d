// Stand-in for the loader.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

// Calls the static @SubscribeEvent methods of the registered classes that take the event, until one cancels it
public class IEventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Object target) {
        // Only Class targets work here; Forge also takes an instance's non-static listeners.
        for (Method method : ((Class<?>) target).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) listeners.add(method);
    }

    public boolean post(Event event) {
        for (Method listener : listeners)
            if (!event.isCanceled() && listener.getParameterTypes()[0].isInstance(event)) try {
                listener.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        return event.isCanceled();
    }
}
