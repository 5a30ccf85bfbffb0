package app.support.base.event;

/**
 * Base of the app's bus events.
 */
public class BaseEvent {
}
