/*
 * Small holders that each wrap one public, mutable field. Selector is the event that
 * CalendarManager.setType posts with the chosen calendar type. The isOne and isTwo checks compare
 * the value with 1 and 2. ModeHolder also defines STATE_THREE but has no check for it.
 */
package app.common2;

public class Types {

    public static class ModeHolder {
        public static final int STATE_ONE = 1;
        public static final int STATE_TWO = 2;
        public static final int STATE_THREE = 3;

        public int value;

        public ModeHolder(int value) {
            this.value = value;
        }

        public boolean isOne() {
            // The constant is placed first in the comparison; with an int field this order changes
            // nothing.
            return STATE_ONE == value;
        }

        public boolean isTwo() {
            return STATE_TWO == value;
        }
    }

    public static class PhaseHolder {
        public static final int STATE_ONE = 1;
        public static final int STATE_TWO = 2;

        public int value;

        public PhaseHolder(int value) {
            this.value = value;
        }

        public boolean isTwo() {
            return value == STATE_TWO;
        }
    }

    public static class Selector {
        public int value;

        public Selector(int value) {
            this.value = value;
        }

        public boolean isOne() {
            // 1 and 2 match CalendarManager.TYPE_NORMAL and TYPE_ALTERNATE.
            return 1 == value;
        }

        public boolean isTwo() {
            return 2 == value;
        }
    }

    public static class TextHolder {
        public String text;

        public TextHolder(String text) {
            this.text = text;
        }
    }
}
