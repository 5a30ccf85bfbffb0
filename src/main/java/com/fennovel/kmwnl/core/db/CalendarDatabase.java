package com.fennovel.kmwnl.core.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.almanac.db.DivineDao;
import app.almanac.db.FestivalDao;
import app.almanac.db.HourYiJiDao;
import app.almanac.db.ModernDao;
import app.almanac.db.TabooDao;
import app.calendar.almanac.DbMigrations;

/**
 * The almanac database (yi/ji, gods, hour yi/ji, plain-language explanations, festivals). It is filled from the
 * seed asset {@link #SEED_ASSET} when it is created; queries may run on the main thread (the month view draws
 * festivals from it).
 */
public abstract class CalendarDatabase extends RoomDatabase {

    public static final String DB_NAME = "calendar.db";
    public static final String SEED_ASSET = "calendar_seed.sql.gz";

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CalendarDatabase instance;

    public static CalendarDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CalendarDatabase.class) {
                if (instance == null) {
                    // Uses the application context so the singleton holds no Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), CalendarDatabase.class, DB_NAME)
                            .addMigrations(DbMigrations.getMigrations())
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * After this, the next getInstance opens a new database. DAOs taken earlier stay tied to the
     * closed one.
     */
    public static void destroyInstance() {
        synchronized (CalendarDatabase.class) {
            if (instance != null) {
                instance.close();
                instance = null;
            }
        }
    }

    public abstract TabooDao tabooDao();

    public abstract ModernDao modernDao();

    public abstract DivineDao divineDao();

    public abstract FestivalDao festivalDao();

    public abstract HourYiJiDao hourYiJiDao();
}
