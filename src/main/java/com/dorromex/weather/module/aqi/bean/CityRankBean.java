/*
 * Holds a city air-quality ranking that Gson fills from the keys all, bad, best, ranking_all and
 * ranking_now. Each entry is a CityRankItem, which is Comparable by its ranking field, so a list
 * of entries can be put in rank order with a standard sort.
 */
package com.dorromex.weather.module.aqi.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class CityRankBean extends BaseBean {

    /**
     * Full ranking list in JSON order; nothing here sorts it, and it is null when all is missing.
     */
    @SerializedName("all")
    private List<CityRankItem> allList;
    @SerializedName("bad")
    private CityRankItem bad;
    @SerializedName("best")
    private CityRankItem best;
    @SerializedName("ranking_all")
    private int rankingAll;
    @SerializedName("ranking_now")
    private int rankingNow;

    public List<CityRankItem> getAllList() {
        return allList;
    }

    public CityRankItem getBad() {
        return bad;
    }

    public CityRankItem getBest() {
        return best;
    }

    public int getRankingAll() {
        return rankingAll;
    }

    public int getRankingNow() {
        return rankingNow;
    }

    public void setAllList(List<CityRankItem> allList) {
        this.allList = allList;
    }

    public void setBad(CityRankItem bad) {
        this.bad = bad;
    }

    public void setBest(CityRankItem best) {
        this.best = best;
    }

    public void setRankingAll(int rankingAll) {
        this.rankingAll = rankingAll;
    }

    public void setRankingNow(int rankingNow) {
        this.rankingNow = rankingNow;
    }

    /**
     * Reads the same keys as AqiBean.CityRank.CityRankItem, but adds a natural order by ranking.
     */
    public static class CityRankItem extends BaseBean implements Comparable<CityRankItem> {
        @SerializedName("aqi")
        private int aqi;
        @SerializedName("aqi_text")
        private String aqiText;
        @SerializedName("city")
        private String city;
        @SerializedName("province")
        private String province;
        @SerializedName("ranking")
        private int ranking;

        public int getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public int getRanking() {
            return ranking;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        @Override
        public int compareTo(CityRankItem cityRankItem) {
            // A null argument makes this item compare as greater than it.
            if (cityRankItem == null) {
                return 1;
            }
            // The sign of the difference gives the order: ranking 3 against 7 yields -4, so rank 3
            // sorts ahead; this is correct only while the difference fits in an int.
            return this.ranking - cityRankItem.getRanking();
        }
    }
}
