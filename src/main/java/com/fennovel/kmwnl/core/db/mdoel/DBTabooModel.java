package com.fennovel.kmwnl.core.db.mdoel;

/** Row of the taboo table: the day's suitable (yi) and taboo (ji) activities, space separated, keyed by the
 * 建除 index and the day's place in the sixty-day cycle. */
public class DBTabooModel extends DBBaseModel {
    private int id;
    /**
     * With jiaZi this forms the lookup key of the row; both are plain ints with no range check
     * here.
     */
    private int jianChu;
    private int jiaZi;
    private String appropriate;
    private String taboo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJianChu() {
        return jianChu;
    }

    public void setJianChu(int jianChu) {
        this.jianChu = jianChu;
    }

    public int getJiaZi() {
        return jiaZi;
    }

    public void setJiaZi(int jiaZi) {
        this.jiaZi = jiaZi;
    }

    public String getAppropriate() {
        return appropriate;
    }

    public void setAppropriate(String appropriate) {
        this.appropriate = appropriate;
    }

    /**
     * Same space-separated form as appropriate. Callers split on spaces to get single activities.
     */
    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }
}
