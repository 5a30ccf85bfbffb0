/*
 * Gson model for a fortune response: a fortunes list where each Fortunes entry carries a label
 * plus a list of Detail rows and a list of Summary rows. Detail and Summary declare no
 * @SerializedName, so under Gson's default field naming their JSON keys must equal the Java field
 * names.
 */
package com.fennovel.kmwnl.module.calendar.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConstellationBean extends BaseBean {

    /**
     * Null, not empty, when the fortunes key is absent, so iterate only after a null check.
     */
    @SerializedName("fortunes")
    private List<Fortunes> fortunesList;

    public List<Fortunes> getFortunesList() {
        return fortunesList;
    }

    public void setFortunesList(List<Fortunes> fortunesList) {
        this.fortunesList = fortunesList;
    }

    /**
     * One labelled group; detail and summary are independent lists and nothing here ties their
     * lengths or order together.
     */
    public static class Fortunes extends BaseBean {

        @SerializedName("detail")
        private List<Detail> detailList;

        @SerializedName("label")
        private String label;

        @SerializedName("summary")
        private List<Summary> summaryList;

        public List<Detail> getDetailList() {
            return detailList;
        }

        public String getLabel() {
            return label;
        }

        public List<Summary> getSummaryList() {
            return summaryList;
        }

        public void setDetailList(List<Detail> detailList) {
            this.detailList = detailList;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSummaryList(List<Summary> summaryList) {
            this.summaryList = summaryList;
        }
    }

    /**
     * Keys map by field name, so hasStar must appear as hasStar in the JSON; a snake_case has_star
     * would leave it at 0.
     */
    public static class Detail extends BaseBean {
        private String desc;
        /**
         * Kept as an int beside star; this class reads no meaning into its value.
         */
        private int hasStar;
        private String label;
        private int star;

        public String getDesc() {
            return desc;
        }

        public int getHasStar() {
            return hasStar;
        }

        public String getLabel() {
            return label;
        }

        public int getStar() {
            return star;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHasStar(int hasStar) {
            this.hasStar = hasStar;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }

    /**
     * Label and description pair, keyed by field name in the same way as Detail.
     */
    public static class Summary extends BaseBean {
        private String desc;
        private String label;

        public String getDesc() {
            return desc;
        }

        public String getLabel() {
            return label;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
