/*
 * Holds one zodiac sign's data: a lookup key, a display name, start and end dates kept as
 * "month.day" strings such as "12.22", and an image resource id. ConstellationManager builds one
 * per sign when its instance is created and hands the same objects out, so the public setters
 * change the shared entry for every caller.
 */
package constellation.data;

public class Constellation {
    private String key;
    private String displayName;
    private String startDate;
    private String endDate;
    /**
     * For entries built by ConstellationManager, this equals what ConstellationIcons.getIconRes
     * returns for the same key.
     */
    private int iconRes;

    public Constellation(String key, String displayName, String startDate, String endDate, int iconRes) {
        this.key = key;
        this.displayName = displayName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.iconRes = iconRes;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getKey() {
        return key;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
