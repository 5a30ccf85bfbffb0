/*
 * Room database for saved areas, with one WeatherArea entity and its AreaDao. getInstance builds
 * it lazily on the application context, using double-checked locking on a volatile field so that
 * all callers share one instance. Queries are also allowed on the main thread.
 */
package com.dorromex.weather.module.city.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.BaseApplication;
import weather.city.area.model.WeatherArea;
import weather.city.dao.AreaDao;

/**
 * 城市数据库：保存用户添加的城市（weather_area），允许主线程查询
 */
@Database(entities = {WeatherArea.class}, version = 1, exportSchema = false)
public abstract class AreaDatabase extends RoomDatabase {
    private static final String DB_NAME = "weather_area.db";
    private static volatile AreaDatabase instance;

    public abstract AreaDao areaDao();

    public static AreaDatabase getInstance() {
        if (instance == null) {
            synchronized (AreaDatabase.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases.
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApplication.getApplication(), AreaDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
