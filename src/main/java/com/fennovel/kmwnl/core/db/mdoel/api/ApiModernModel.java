/*
 * Holds the plain-language explanations of a day's almanac terms, as returned by
 * AlmanacRepository.getModernInfo. Each field is a list of name and description pairs for one
 * section. AlmanacModernActivity renders each pair as the name, a full-width colon, then the
 * description. Yi and ji share that page's first section, where rows are prefixed with 宜· or 忌·;
 * each other list fills a section of its own.
 */
package com.fennovel.kmwnl.core.db.mdoel.api;

import java.util.List;

/** Plain-language explanations of the day's almanac terms, one list per section. */
public class ApiModernModel {

    /**
     * One term and its explanation, both shown verbatim on the modern page.
     */
    public static class ModernItem {
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Any list may be null. AlmanacModernActivity skips a null list, and when a section ends up
     * with no rows it shows a placeholder row.
     */
    private List<ModernItem> yi;
    private List<ModernItem> ji;
    private List<ModernItem> chongSha;
    private List<ModernItem> zhiShen;
    private List<ModernItem> wuXing;
    private List<ModernItem> taiShen;
    private List<ModernItem> jianChu;
    private List<ModernItem> xingXiu;
    /**
     * jiShen is the list the modern page falls back to in its default branch, and that branch
     * covers its last section.
     */
    private List<ModernItem> jiShen;
    private List<ModernItem> xiongShen;
    private List<ModernItem> pengZu;

    public List<ModernItem> getYi() {
        return yi;
    }

    public void setYi(List<ModernItem> yi) {
        this.yi = yi;
    }

    public List<ModernItem> getJi() {
        return ji;
    }

    public void setJi(List<ModernItem> ji) {
        this.ji = ji;
    }

    public List<ModernItem> getChongSha() {
        return chongSha;
    }

    public void setChongSha(List<ModernItem> chongSha) {
        this.chongSha = chongSha;
    }

    public List<ModernItem> getZhiShen() {
        return zhiShen;
    }

    public void setZhiShen(List<ModernItem> zhiShen) {
        this.zhiShen = zhiShen;
    }

    public List<ModernItem> getWuXing() {
        return wuXing;
    }

    public void setWuXing(List<ModernItem> wuXing) {
        this.wuXing = wuXing;
    }

    public List<ModernItem> getTaiShen() {
        return taiShen;
    }

    public void setTaiShen(List<ModernItem> taiShen) {
        this.taiShen = taiShen;
    }

    public List<ModernItem> getJianChu() {
        return jianChu;
    }

    public void setJianChu(List<ModernItem> jianChu) {
        this.jianChu = jianChu;
    }

    public List<ModernItem> getXingXiu() {
        return xingXiu;
    }

    public void setXingXiu(List<ModernItem> xingXiu) {
        this.xingXiu = xingXiu;
    }

    public List<ModernItem> getJiShen() {
        return jiShen;
    }

    public void setJiShen(List<ModernItem> jiShen) {
        this.jiShen = jiShen;
    }

    public List<ModernItem> getXiongShen() {
        return xiongShen;
    }

    public void setXiongShen(List<ModernItem> xiongShen) {
        this.xiongShen = xiongShen;
    }

    public List<ModernItem> getPengZu() {
        return pengZu;
    }

    public void setPengZu(List<ModernItem> pengZu) {
        this.pengZu = pengZu;
    }
}
