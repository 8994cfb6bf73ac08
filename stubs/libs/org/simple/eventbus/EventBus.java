/*
 * Stand-in written for this project for the org.simple.eventbus library (not served by a registry).
 * register() collects the object's @Subscriber methods (its class and superclasses); post(event, tag)
 * calls every registered method whose tag equals the tag and whose single parameter accepts the event
 * (primitive parameters take their boxed events); MAIN subscribers run on the main thread.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }

    private final List<Subscription> subscriptions = new ArrayList<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        List<String> seen = new ArrayList<>(); // an overriding method is called once
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || seen.contains(method.getName() + method.getParameterTypes()[0].getName())) {
                    continue;
                }
                seen.add(method.getName() + method.getParameterTypes()[0].getName());
                method.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).target == subscriber) {
                subscriptions.remove(i);
            }
        }
    }

    public void post(Object event, String tag) {
        List<Subscription> matching = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag) && accepts(s.method.getParameterTypes()[0], event)) {
                    matching.add(s);
                }
            }
        }
        for (final Subscription s : matching) {
            // Any mode but MAIN runs on the posting thread in this stub, whereas the library's
            // ThreadMode.ASYNC hands the call to a background thread.
            if (s.mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                final Object e = event;
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(s, e);
                    }
                });
            } else {
                deliver(s, event);
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (event == null) {
            return !type.isPrimitive();
        }
        Class<?> boxed = type.isPrimitive() ? BOXES.get(type) : type;
        return boxed.isInstance(event);
    }

    private void deliver(Subscription s, Object event) {
        synchronized (this) {
            if (!subscriptions.contains(s)) {
                return; // unregistered before a queued delivery ran
            }
        }
        try {
            s.method.invoke(s.target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object target, Method method, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }
    }
}
