package com.fennovel.kmwnl.core.db.mdoel;

/** Row of HOUR_YI_JI_MAP: yi/ji of one two-hour period (id2) on a day of the sixty-day cycle (id1). */
public class DBHourYiJiModel extends DBBaseModel {
    private int id;
    /**
     * A lookup needs both id1 and id2; id is only the row's own key.
     */
    private int id1;
    private int id2;
    private String yi;
    private String ji;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId1() {
        return id1;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public int getId2() {
        return id2;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }
}
