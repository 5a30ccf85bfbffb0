/*
 * Declares the SQL operations on the weather_area table. They cover inserting and deleting a
 * WeatherArea row, single-row lookups by the location_city flag, the default_city flag or
 * area_full_name, a count by full name, and a full listing with location-flagged rows first.
 */
package weather.city.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import weather.city.area.model.WeatherArea;

import java.util.List;

@Dao
public interface AreaDao {
    @Insert
    void insertArea(WeatherArea area);

    @Delete
    void deleteArea(WeatherArea area);

    @Query("SELECT * FROM weather_area WHERE location_city = 1 LIMIT 1")
    WeatherArea queryLocationArea();

    @Query("SELECT * FROM weather_area WHERE default_city = 1 LIMIT 1")
    WeatherArea queryDefaultArea();

    @Query("SELECT * FROM weather_area WHERE area_full_name = :areaFullName LIMIT 1")
    WeatherArea queryAreaByFullName(String areaFullName);

    @Query("SELECT COUNT(*) FROM weather_area WHERE area_full_name = :areaFullName")
    int countAreaByFullName(String areaFullName);

    @Query("SELECT * FROM weather_area ORDER BY location_city DESC")
    List<WeatherArea> queryAllAreas();


}
