/*
 * Groups small static nested holder types that each wrap one or two values: string pairs, an int
 * or an int pair, a boolean flag, a panel state, and two int-coded states with boolean queries.
 * Each holder keeps whatever its constructor received.
 */
package weather.city.data;

import app.ui.scroll.OnPanelStateListener.PanelState;

public class CityTypes {
    public static class StringPairHolder {
        public String primary;
        public String secondary;

        /**
         * secondary stays null when only the primary string is given.
         */
        public StringPairHolder(String primary) {
            this.primary = primary;
        }

        public StringPairHolder(String primary, String secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /**
     * Carries no data; only its type can be told apart.
     */
    public static class PlaceholderHolder {

    }

    /**
     * Each query is an exact match on one constant, so a state outside 1 to 3 makes all three
     * queries return false.
     */
    public static class TriStateHolder {
        public static final int STATE_FIRST = 1;
        public static final int STATE_SECOND = 2;
        public static final int STATE_THIRD = 3;
        private int state;

        /**
         * The state is stored as given, with no range check.
         */
        public TriStateHolder(int state) {
            this.state = state;
        }

        public boolean isThird() {
            return this.state == STATE_THIRD;
        }

        public boolean isSecond() {
            return this.state == STATE_SECOND;
        }

        public boolean isFirst() {
            return this.state == STATE_FIRST;
        }
    }

    public static class ProviderHolder {
        public PanelState provider;

        public ProviderHolder(PanelState provider) {
            this.provider = provider;
        }
    }

    public static class ValueBox {
        private int value;

        public ValueBox(int value) {
            this.value = value;
        }
    }

    public static class FlagHolder {

        public boolean enabled;

        /**
         * enabled is public, so callers can change it after construction, and isEnabled returns
         * the current value.
         */
        public FlagHolder(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static class IntValueHolder {
        private int value;

        public IntValueHolder(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class IntPairHolder {
        private int first;
        private int second;

        public IntPairHolder(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getSecond() {
            return second;
        }

        public int getFirst() {
            return first;
        }
    }

    /**
     * Works like TriStateHolder but offers only isActive; STATE_INACTIVE and any other int both
     * give false.
     */
    public static class SwitchState {
        public static final int STATE_ACTIVE = 1;
        public static final int STATE_INACTIVE = 2;
        private int state;

        public SwitchState(int state) {
            this.state = state;
        }

        public boolean isActive() {
            return this.state == STATE_ACTIVE;
        }
    }
}
