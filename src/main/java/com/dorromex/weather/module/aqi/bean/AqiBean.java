/*
 * Models an air-quality response as plain fields that Gson maps from snake_case JSON keys through
 * @SerializedName, so the Java names can differ from the names in the JSON. The top level groups a
 * current summary, daily and hourly series, a city ranking, station readings, suggestion cards and
 * a temperature ranking. Each part is a static nested bean, except the temperature ranking, which
 * is TempRankBean. There is no logic beyond getters and setters, and nothing is validated, copied
 * or defaulted. A key missing from the JSON leaves its object or list field null and its numeric
 * field 0, so callers must check before use.
 */
package com.dorromex.weather.module.aqi.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class AqiBean extends BaseBean {

    /**
     * Daily series read from the aqi_days array, kept in JSON order because nothing here sorts it;
     * null when the key is absent, empty when the array is empty.
     */
    @SerializedName("aqi_days")
    private List<AqiDay> aqiDays;
    /**
     * Hourly series from aqi_hours, in JSON order like the daily list and with the same
     * null-versus-empty behaviour.
     */
    @SerializedName("aqi_hours")
    private List<AqiHour> aqiHours;
    /**
     * Single summary object holding the overall index and the separate pollutant values; null when
     * aqi_info is missing.
     */
    @SerializedName("aqi_info")
    private AqiInfo aqiInfo;
    /**
     * Typed as the nested CityRank, a class distinct from CityRankBean even though it reads the
     * same keys, so values of one cannot be assigned to the other.
     */
    @SerializedName("city_rank")
    private CityRank cityRank;
    /**
     * Per-station readings, each carrying its own distance value alongside its index.
     */
    @SerializedName("station_data")
    private List<StationData> stationData;
    /**
     * Although the JSON key is the singular suggest, it must hold an array for Gson to fill this
     * list.
     */
    @SerializedName("suggest")
    private List<Suggest> suggest;
    /**
     * Unlike the other parts, this uses a top-level bean class, TempRankBean, rather than a nested
     * one.
     */
    @SerializedName("temp_rank")
    private TempRankBean tempRank;


    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean's
     * data; the other list getters behave the same way.
     */
    public List<AqiDay> getAqiDays() {
        return aqiDays;
    }

    public List<AqiHour> getAqiHours() {
        return aqiHours;
    }

    public AqiInfo getAqiInfo() {
        return aqiInfo;
    }

    public CityRank getCityRank() {
        return cityRank;
    }

    public List<StationData> getStationData() {
        return stationData;
    }

    public List<Suggest> getSuggest() {
        return suggest;
    }

    public TempRankBean getTempRank() {
        return tempRank;
    }

    /**
     * Stores the given list by reference; null is accepted and simply clears the series, since
     * nothing here checks the argument.
     */
    public void setAqiDays(List<AqiDay> aqiDays) {
        this.aqiDays = aqiDays;
    }

    public void setAqiHours(List<AqiHour> aqiHours) {
        this.aqiHours = aqiHours;
    }

    public void setAqiInfo(AqiInfo aqiInfo) {
        this.aqiInfo = aqiInfo;
    }

    public void setCityRank(CityRank cityRank) {
        this.cityRank = cityRank;
    }

    public void setStationData(List<StationData> stationData) {
        this.stationData = stationData;
    }

    public void setSuggest(List<Suggest> suggest) {
        this.suggest = suggest;
    }

    public void setTempRank(TempRankBean tempRank) {
        this.tempRank = tempRank;
    }

    /**
     * One hourly point: a float index value, its text label, the hour as a raw string and an int
     * type code that this class only stores.
     */
    public static class AqiHour extends BaseBean {
        @SerializedName("aqi")
        private float aqi;
        @SerializedName("aqi_text")
        private String aqiText;
        /**
         * Kept as the raw JSON string; no date parsing or format check happens here, so any text
         * is accepted.
         */
        @SerializedName("date_hour")
        private String dateHour;
        @SerializedName("type")
        private int type;

        public float getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public String getDateHour() {
            return dateHour;
        }

        public int getType() {
            return type;
        }

        public void setAqi(float aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setDateHour(String dateHour) {
            this.dateHour = dateHour;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One daily point; it matches AqiHour except that the date arrives as two separate strings,
     * date_month and date_week, instead of one hour string.
     */
    public static class AqiDay extends BaseBean {
        @SerializedName("aqi")
        private float aqi;
        @SerializedName("aqi_text")
        private String aqiText;
        @SerializedName("date_month")
        private String dateMonth;
        @SerializedName("date_week")
        private String dateWeek;
        @SerializedName("type")
        private int type;

        public float getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public String getDateMonth() {
            return dateMonth;
        }

        public String getDateWeek() {
            return dateWeek;
        }

        public int getType() {
            return type;
        }

        public void setAqi(float aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setDateMonth(String dateMonth) {
            this.dateMonth = dateMonth;
        }

        public void setDateWeek(String dateWeek) {
            this.dateWeek = dateWeek;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Current summary: a float overall index with a short text and a longer description, plus
     * float fields co, no2, o3, pm10, pm25 and so2, each read from the JSON key of the same name.
     */
    public static class AqiInfo extends BaseBean {
        @SerializedName("aqi")
        private float aqi;
        @SerializedName("aqi_desc")
        private String aqiDesc;
        @SerializedName("aqi_text")
        private String aqiText;
        @SerializedName("co")
        private float co;
        @SerializedName("no2")
        private float no2;
        @SerializedName("o3")
        private float o3;
        @SerializedName("pm10")
        private float pm10;
        @SerializedName("pm25")
        private float pm25;
        @SerializedName("so2")
        private float so2;

        public float getAqi() {
            return aqi;
        }

        public String getAqiDesc() {
            return aqiDesc;
        }

        public String getAqiText() {
            return aqiText;
        }

        public float getCo() {
            return co;
        }

        public float getNo2() {
            return no2;
        }

        public float getO3() {
            return o3;
        }

        public float getPm10() {
            return pm10;
        }

        public float getPm25() {
            return pm25;
        }

        public float getSo2() {
            return so2;
        }

        public void setAqi(float aqi) {
            this.aqi = aqi;
        }

        public void setAqiDesc(String aqiDesc) {
            this.aqiDesc = aqiDesc;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setCo(float co) {
            this.co = co;
        }

        public void setNo2(float no2) {
            this.no2 = no2;
        }

        public void setO3(float o3) {
            this.o3 = o3;
        }

        public void setPm10(float pm10) {
            this.pm10 = pm10;
        }

        public void setPm25(float pm25) {
            this.pm25 = pm25;
        }

        public void setSo2(float so2) {
            this.so2 = so2;
        }
    }

    /**
     * Ranking block with the worst and best entries, the full list and two int ranks; the JSON
     * keys bad, best and all map to cityBad, cityBest and cityList.
     */
    public static class CityRank extends BaseBean {
        @SerializedName("bad")
        private CityRankItem cityBad;
        @SerializedName("best")
        private CityRankItem cityBest;
        @SerializedName("all")
        private List<CityRankItem> cityList;
        /**
         * rankingAll and rankingNow are stored as given; this class does not relate them to
         * positions in cityList or check that one is within the other.
         */
        @SerializedName("ranking_all")
        private int rankingAll;
        @SerializedName("ranking_now")
        private int rankingNow;

        public CityRankItem getCityBad() {
            return cityBad;
        }

        public CityRankItem getCityBest() {
            return cityBest;
        }

        public List<CityRankItem> getCityList() {
            return cityList;
        }

        public int getRankingAll() {
            return rankingAll;
        }

        public int getRankingNow() {
            return rankingNow;
        }

        public void setCityBad(CityRankItem cityBad) {
            this.cityBad = cityBad;
        }

        public void setCityBest(CityRankItem cityBest) {
            this.cityBest = cityBest;
        }

        public void setCityList(List<CityRankItem> cityList) {
            this.cityList = cityList;
        }

        public void setRankingAll(int rankingAll) {
            this.rankingAll = rankingAll;
        }

        public void setRankingNow(int rankingNow) {
            this.rankingNow = rankingNow;
        }

        /**
         * Entry type for this nested ranking. It reads the same keys as CityRankBean.CityRankItem
         * but does not implement Comparable, so a List of it cannot be passed to Collections.sort
         * without a comparator.
         */
        public static class CityRankItem extends BaseBean {
            /**
             * The index is an int here and in StationData, while AqiInfo, AqiHour and AqiDay hold
             * it as a float.
             */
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
        }
    }

    /**
     * Reading from one station: int index, text label, float distance and the station name; this
     * class attaches no unit to the distance.
     */
    public static class StationData extends BaseBean {
        @SerializedName("aqi")
        private int aqi;
        @SerializedName("aqi_text")
        private String aqiText;
        @SerializedName("distance")
        private float distance;
        @SerializedName("station")
        private String station;

        public int getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public float getDistance() {
            return distance;
        }

        public String getStation() {
            return station;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public void setStation(String station) {
            this.station = station;
        }
    }

    /**
     * Suggestion card made only of strings, a title, a short desc, a longer detail and an image
     * URL, any of which is null when its key is absent.
     */
    public static class Suggest extends BaseBean {
        @SerializedName("desc")
        private String desc;
        @SerializedName("detail")
        private String detail;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("title")
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getDetail() {
            return detail;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
