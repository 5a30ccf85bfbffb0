/*
 * Keeps subscriptions per owner in first-subscribe order. Delivery collects the matching ones
 * under the lock and then calls them outside it, so a consumer can subscribe or unregister without
 * deadlocking. Before each call it checks again that the subscription is still registered. Posts
 * from other threads are queued to the main looper.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * In-app event bus: an owner subscribes consumers by event class, post hands an event to every
 * consumer of its class on the main thread, and unregister drops all of an owner's consumers.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    /**
     * Owners are found by equals. The same consumer subscribed twice for one type is called twice
     * for each event.
     */
    private final Map<Object, List<Subscription<?>>> subscriptions = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public static EventBus getInstance() {
        return DEFAULT;
    }

    public synchronized <T> void subscribe(Object owner, Class<T> eventType, Consumer<T> consumer) {
        List<Subscription<?>> list = subscriptions.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            subscriptions.put(owner, list);
        }
        list.add(new Subscription<>(eventType, consumer));
    }

    public <T> void register(Object owner, Class<T> eventType, Consumer<T> consumer) {
        subscribe(owner, eventType, consumer);
    }

    /**
     * Drops every subscription of the owner at once, because there is no per-type removal.
     */
    public synchronized void unregister(Object owner) {
        subscriptions.remove(owner);
    }

    public void unsubscribe(Object owner) {
        unregister(owner);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        // On the main thread, consumers run before post returns. From any other thread, they run
        // later on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            mainHandler.post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        List<Subscription<?>> targets = new ArrayList<>();
        synchronized (this) {
            for (List<Subscription<?>> list : subscriptions.values()) {
                for (Subscription<?> subscription : list) {
                    // isInstance also matches subclasses, so a consumer registered for Object
                    // receives every event.
                    if (subscription.eventType.isInstance(event)) {
                        targets.add(subscription);
                    }
                }
            }
        }
        for (Subscription<?> subscription : targets) {
            if (subscription.isActive(this)) {
                subscription.accept(event);
            }
        }
    }

    /**
     * Subscription does not override equals, so this is an identity search across all owners.
     */
    private synchronized boolean contains(Subscription<?> subscription) {
        for (List<Subscription<?>> list : subscriptions.values()) {
            if (list.contains(subscription)) {
                return true;
            }
        }
        return false;
    }

    private static final class Subscription<T> {
        final Class<T> eventType;
        final Consumer<T> consumer;

        Subscription(Class<T> eventType, Consumer<T> consumer) {
            this.eventType = eventType;
            this.consumer = consumer;
        }

        /** A consumer unregistered by an earlier one during the same post is skipped. */
        boolean isActive(EventBus bus) {
            return bus.contains(this);
        }

        /**
         * Checked exceptions from the Consumer are wrapped in RuntimeException. Any exception
         * leaves deliver, and the remaining consumers of that post are not called.
         */
        void accept(Object event) {
            try {
                consumer.accept(eventType.cast(event));
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        }
    }
}
