/*
 * Holds one day's almanac values as returned by AlmanacRepository.getAlmanac. Most fields are
 * display strings that pages print after a label; AlmanacCompassActivity, for instance, shows
 * xiShen, caiShen, fuShen, yangGui and yinGui, each behind its Chinese name. Nothing is computed
 * here, so every value is whatever the repository set, and unset strings and arrays remain null.
 */
package com.fennovel.kmwnl.core.db.mdoel.api;

import com.fennovel.kmwnl.core.db.mdoel.DBDivineModel;

/** Almanac fields of one day. */
public class ApiAlmanacModel {
    private String wuXing;
    private String zhiShen;
    private String caiShen;
    private String fuShen;
    /**
     * The compass page prints this after "喜神 " by string concatenation, which turns a null value
     * into the text "null".
     */
    private String xiShen;
    /**
     * yangGui and yinGui appear next to each other on the compass page, with the labels 阳贵 and 阴贵.
     */
    private String yangGui;
    private String yinGui;
    private String xingXiu;
    private String chongSha;
    private String jc12Shen;
    private String taiShen;
    private String pengZu;
    /**
     * The three arrays are stored and returned by reference; whoever fills them sets their length
     * and order, and nothing here checks either.
     */
    private String[] celestialStem;
    private String[] earthlyBranches;
    private String[] hourFate;
    /**
     * An index into the day's periods. Like every int field, it reads 0 until set, so a 0 on its
     * own does not show that it was filled.
     */
    private int curHourPosition;
    /**
     * A reference to a database row, kept as is; it stays null until setDivine is called.
     */
    private DBDivineModel divine;

    public String getWuXing() {
        return wuXing;
    }

    public void setWuXing(String wuXing) {
        this.wuXing = wuXing;
    }

    public String getZhiShen() {
        return zhiShen;
    }

    public void setZhiShen(String zhiShen) {
        this.zhiShen = zhiShen;
    }

    public String getCaiShen() {
        return caiShen;
    }

    public void setCaiShen(String caiShen) {
        this.caiShen = caiShen;
    }

    public String getFuShen() {
        return fuShen;
    }

    public void setFuShen(String fuShen) {
        this.fuShen = fuShen;
    }

    public String getXiShen() {
        return xiShen;
    }

    public void setXiShen(String xiShen) {
        this.xiShen = xiShen;
    }

    public String getYangGui() {
        return yangGui;
    }

    public void setYangGui(String yangGui) {
        this.yangGui = yangGui;
    }

    public String getYinGui() {
        return yinGui;
    }

    public void setYinGui(String yinGui) {
        this.yinGui = yinGui;
    }

    public String getXingXiu() {
        return xingXiu;
    }

    public void setXingXiu(String xingXiu) {
        this.xingXiu = xingXiu;
    }

    public String getChongSha() {
        return chongSha;
    }

    public void setChongSha(String chongSha) {
        this.chongSha = chongSha;
    }

    public String getJc12Shen() {
        return jc12Shen;
    }

    public void setJc12Shen(String jc12Shen) {
        this.jc12Shen = jc12Shen;
    }

    public String getTaiShen() {
        return taiShen;
    }

    public void setTaiShen(String taiShen) {
        this.taiShen = taiShen;
    }

    public String getPengZu() {
        return pengZu;
    }

    public void setPengZu(String pengZu) {
        this.pengZu = pengZu;
    }

    public String[] getCelestialStem() {
        return celestialStem;
    }

    public void setCelestialStem(String[] celestialStem) {
        this.celestialStem = celestialStem;
    }

    public String[] getEarthlyBranches() {
        return earthlyBranches;
    }

    public void setEarthlyBranches(String[] earthlyBranches) {
        this.earthlyBranches = earthlyBranches;
    }

    public String[] getHourFate() {
        return hourFate;
    }

    public void setHourFate(String[] hourFate) {
        this.hourFate = hourFate;
    }

    public int getCurHourPosition() {
        return curHourPosition;
    }

    public void setCurHourPosition(int curHourPosition) {
        this.curHourPosition = curHourPosition;
    }

    public DBDivineModel getDivine() {
        return divine;
    }

    public void setDivine(DBDivineModel divine) {
        this.divine = divine;
    }
}
