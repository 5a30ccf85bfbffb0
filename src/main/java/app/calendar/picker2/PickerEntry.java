/*
 * Pairs the label a picker row displays with the integer it stands for; the dialog selects rows by
 * this name and reads dates from the value.
 */
package app.calendar.picker2;

public class PickerEntry {

    private String name;

    private int value;

    public PickerEntry() {
    }

    public PickerEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
