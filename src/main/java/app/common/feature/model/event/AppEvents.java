package app.common.feature.model.event;

/**
 * App-wide events posted on the EventBus.
 */
public class AppEvents {

    /** Something the user saved changed; value tells what (1: a reminder was added). */
    public static class UpdateEvent {
        /**
         * Public and mutable; every consumer of one post gets the same object, so a change made by
         * one is seen by later ones.
         */
        public int value;

        public UpdateEvent(int value) {
            this.value = value;
        }
    }
}
