/*
 * Room entity for the weather_area table that holds one place: its administrative names,
 * coordinates and two int flags marking the located and the default city. Two areas are equal when
 * their full names match, and hashCode uses the same field, so rows that differ in id or
 * coordinates still collapse into one entry in sets and maps. toMap turns an area into string
 * request parameters, and isValid checks that both name fields are filled.
 */
package weather.city.area.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@Entity(tableName = "weather_area")
public class WeatherArea implements Serializable {
    // 主键 ID，唯一标识
    @PrimaryKey(autoGenerate = true)
    private long id;

    // 省份
    @ColumnInfo(name = "province")
    private String province;

    // 城市
    @ColumnInfo(name = "city")
    private String city;

    // 方向
    @ColumnInfo(name = "direction")
    private String direction;

    // 城镇
    @ColumnInfo(name = "town")
    private String town;

    // 区县
    @ColumnInfo(name = "area_name")
    private String areaName;

    // 完整城市名称
    @ColumnInfo(name = "area_full_name")
    private String areaFullName;

    // 纬度
    @ColumnInfo(name = "lat")
    private double lat;

    // 经度
    @ColumnInfo(name = "lng")
    private double lng;

    // 是否为定位城市
    @ColumnInfo(name = "location_city")
    private int locationCity;

    // 是否为默认城市
    @ColumnInfo(name = "default_city")
    private int defaultCity;

    // 街道
    @ColumnInfo(name = "street")
    private String street;

    public void setLocationCity(int locationCity) {
        this.locationCity = locationCity;
    }
    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTown(String town) {
        this.town = town;
    }

    // 将对象转 Map
    public Map<String, String> toMap() {
        // Coordinates and both flags are always put, so a fresh object still sends lat and lng as
        // "0.0" and the flags as "0". The five name fields below are added only when non-empty, so
        // their keys are left out rather than sent blank. areaName and areaFullName are never
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("lat", String.valueOf(lat));
        map.put("lng", String.valueOf(lng));

        if (!TextUtils.isEmpty(province)) {
            map.put("province", getProvince());
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", getCity());
        }
        if (!TextUtils.isEmpty(direction)) {
            map.put("direction", direction);
        }
        if (!TextUtils.isEmpty(town)) {
            map.put("town", town);
        }
        if (!TextUtils.isEmpty(street)) {
            map.put("street", street);
        }
        // Flags go out as their raw int text, so a locationCity of 1 becomes "1"; is_follow
        // carries defaultCity.
        map.put("is_location", String.valueOf(getLocationCity()));
        map.put("is_follow", String.valueOf(getDefaultCity()));
        return map;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCity() {
        return city;
    }

    public int getDefaultCity() {
        return defaultCity;
    }

    @Override
    public boolean equals(Object obj) {
        // Only areaFullName is compared, through Objects.equals, so two areas whose full names are
        // both null are equal to each other.
        if (this == obj) return true;
        // This is an exact class match rather than instanceof, so a subclass instance never equals
        // a plain WeatherArea.
        if (obj == null || getClass() != obj.getClass()) return false;

        // 如果 fullName 相同，即认为是同一个对象
        WeatherArea weatherArea = (WeatherArea) obj;
        return Objects.equals(areaFullName, weatherArea.areaFullName);
    }

    public String getDirection() {
        return direction;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Kept in line with equals: it hashes the single field, so equal areas always share a hash,
     * and every area with a null full name gets the same one.
     */
    @Override
    public int hashCode() {
        // 根据 fullName 计算 hashCode
        return Objects.hash(areaFullName);
    }

    public double getLng() {
        return lng;
    }

    public int getLocationCity() {
        return locationCity;
    }


    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getTown() {
        return town;
    }

    /**
     * Only exactly 1 counts as true; any other stored value, such as 2 or -1, reads as false, and
     * isLocationCity below follows the same rule.
     */
    public boolean isDefaultCity() {
        return defaultCity == 1;
    }

    public boolean isLocationCity() {
        return locationCity == 1;
    }

    /**
     * Returns false when the full name or the area name is null or empty. Province, city and
     * coordinates are not checked, so an area at 0,0 that has both names still passes.
     */
    public boolean isValid() {
        // 判断数据是否有效，例如必要字段不为空
        if (TextUtils.isEmpty(areaFullName)) {
            return false;
        }
        if (TextUtils.isEmpty(areaName)) {
            return false;
        }
        return true;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDefaultCity(int defaultCity) {
        this.defaultCity = defaultCity;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }


}
