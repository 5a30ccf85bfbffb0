/*
 * Adds a row type to a picker entry, so a lunar leap month row can carry the same month number as
 * its normal month yet still be told apart.
 */
package app.calendar.picker2;

public class PickerItem extends PickerEntry {

    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_LEAP = 1;

    private int type = TYPE_NORMAL;

    public PickerItem(String name, int value) {
        super(name, value);
    }

    public PickerItem(String name, int value, int type) {
        super(name, value);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
