/*
 * Room's runtime subclass of AreaDatabase. createOpenHelper creates the weather_area table on
 * first open, starts the invalidation tracker on every open, and hands this callback to the
 * configured SQLite helper factory. clearAllTables deletes every row, and areaDao builds one
 * AreaDaoImpl lazily per database.
 */
package com.dorromex.weather.module.city.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import weather.city.dao.AreaDao;
import weather.city.dao.AreaDaoImpl;

/**
 * Room's implementation of AreaDatabase, written by hand (no annotation processor runs): the
 * weather_area table and the committed AreaDaoImpl.
 */
public final class AreaDatabase_Impl extends AreaDatabase {
    private volatile AreaDao areaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the version in the @Database annotation, and the two strings
        // are the identity hash and the legacy hash that Room stores and checks on open.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes repeated creation harmless; lat, lng, location_city and
                // default_city are NOT NULL, so every insert must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_area` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`province` TEXT, `city` TEXT, `direction` TEXT, `town` TEXT, `area_name` TEXT, "
                        + "`area_full_name` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, "
                        + "`location_city` INTEGER NOT NULL, `default_city` INTEGER NOT NULL, `street` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `weather_area`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored on RoomDatabase's field before the invalidation
                // tracker starts, because the tracker works on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every schema is reported as valid, and no columns are compared.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "weather_area_1", "weather_area_1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only weather_area is tracked, and the two empty maps mean no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "weather_area");
    }

    @Override
    public void clearAllTables() {
        // DELETE empties the table but keeps it, and SQLite's AUTOINCREMENT counter is not reset,
        // so new ids continue upward.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `weather_area`");
    }

    @Override
    public AreaDao areaDao() {
        // Double-checked on the volatile field, so one AreaDaoImpl is shared per database
        // instance.
        if (areaDao == null) {
            synchronized (this) {
                if (areaDao == null) {
                    areaDao = new AreaDaoImpl(this);
                }
            }
        }
        return areaDao;
    }
}
