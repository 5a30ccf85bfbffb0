/*
 * Gives Room its database object without annotation processing. createOpenHelper sets up a
 * RoomOpenHelper whose delegate creates the five tables and the Room master row. On first creation
 * the delegate runs the seed asset as SQL inside a transaction. On each open it records the
 * database and starts the invalidation tracker. TABLES is the single list that dropping, clearing
 * and invalidation tracking use. Each DAO is built lazily once and shared from then on.
 */
package com.fennovel.kmwnl.core.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import app.almanac.db.DivineDao;
import app.almanac.db.DivineDaoImpl;
import app.almanac.db.FestivalDao;
import app.almanac.db.FestivalDaoImpl;
import app.almanac.db.HourYiJiDao;
import app.almanac.db.HourYiJiDaoImpl;
import app.almanac.db.ModernDao;
import app.almanac.db.ModernDaoImpl;
import app.almanac.db.TabooDao;
import app.almanac.db.TabooDaoImpl;
import app.calendar.almanac.DbMigrations;

/**
 * Hand-written implementation of {@link CalendarDatabase} (found by Room by its name): creates the tables the DAOs
 * read, fills them from the seed asset on creation and hands out the DAO implementations.
 */
public final class CalendarDatabase_Impl extends CalendarDatabase {

    /**
     * This list must hold every table created below: dropAllTables, clearAllTables and the
     * invalidation tracker all use it.
     */
    private static final String[] TABLES = {"taboo", "ji_xiong", "festival", "HOUR_YI_JI_MAP", "BAI_ALL2"};
    /**
     * The hash is written to Room's master table on creation and passed below as both the identity
     * hash and the legacy hash. RoomOpenHelper compares it with the stored value when it opens the
     * database.
     */
    private static final String IDENTITY_HASH = "calendar-seed-1";

    private volatile TabooDao tabooDao;
    private volatile ModernDao modernDao;
    private volatile DivineDao divineDao;
    private volatile FestivalDao festivalDao;
    private volatile HourYiJiDao hourYiJiDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final Context context = configuration.context;
        // The version comes from DbMigrations, whose migrations the builder in CalendarDatabase
        // registers. Raising it makes Room look for a migration path from the stored version.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(DbMigrations.DB_VERSION) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `taboo` (`id` INTEGER PRIMARY KEY NOT NULL, `jianChu` INTEGER NOT NULL, `jiaZi` INTEGER NOT NULL, `appropriate` TEXT, `taboo` TEXT)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_taboo` ON `taboo` (`jianChu`, `jiaZi`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ji_xiong` (`id` INTEGER PRIMARY KEY NOT NULL, `key` TEXT, `jsyq` TEXT, `xsyj` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `festival` (`id` INTEGER PRIMARY KEY NOT NULL, `festivalId` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `level` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `startYear` INTEGER NOT NULL, `endYear` INTEGER NOT NULL, `lunar` INTEGER NOT NULL, `description` TEXT, `fromWhere` TEXT, `common` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HOUR_YI_JI_MAP` (`id` INTEGER PRIMARY KEY NOT NULL, `id1` INTEGER NOT NULL, `id2` INTEGER NOT NULL, `yi` TEXT, `ji` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BAI_ALL2` (`id` INTEGER PRIMARY KEY NOT NULL, `key` TEXT, `desc` TEXT)");
                // The master table and its identity row are what RoomOpenHelper reads on later
                // opens to check IDENTITY_HASH.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // The seed runs only when the database file is first created, after
                // createAllTables. If the seed throws, creation fails.
                seed(context, db);
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Room expects onOpen to record the database and start the invalidation tracker
                // before any DAO runs a query.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation always succeeds, so the table layout is never checked against the
                // DAOs' expectations at open time.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    /**
     * Runs the seed asset (gzipped SQL, written by tools/calendar_seed.py; aapt stores it unpacked without the
     * ".gz"): one statement per line (lines starting with "--" are comments).
     */
    private static void seed(Context context, SupportSQLiteDatabase db) {
        // The whole seed runs in one transaction. Any exception skips setTransactionSuccessful, so
        // none of the seed rows are kept.
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openSeed(context), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each non-blank line must be one complete SQL statement. A comment line is
                // skipped only when "--" begins at column 0, because the line is checked before
                // trimming.
                if (!line.trim().isEmpty() && !line.startsWith("--")) {
                    db.execSQL(line);
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            // A missing or unreadable asset becomes an IllegalStateException. SQL errors propagate
            // unchanged.
            throw new IllegalStateException("calendar seed missing", e);
        } finally {
            db.endTransaction();
        }
    }

    private static InputStream openSeed(Context context) throws IOException {
        // Stripping ".gz" gives "calendar_seed.sql", the name under which an unpacked copy of the
        // asset is looked for first.
        String unpacked = SEED_ASSET.substring(0, SEED_ASSET.length() - ".gz".length());
        try {
            return context.getAssets().open(unpacked);
        } catch (FileNotFoundException e) {
            // The gzipped asset is opened and inflated on the fly only when no unpacked copy
            // exists.
            return new GZIPInputStream(context.getAssets().open(SEED_ASSET));
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables and no views; observers can watch any of
        // the tables in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // This throws if called on the main thread. It deletes all rows in one transaction but
        // keeps the tables, so the seed does not run again.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Double-checked locking on a volatile field builds each DAO once per database instance. The
     * other four DAO getters follow the same pattern.
     */
    @Override
    public TabooDao tabooDao() {
        if (tabooDao == null) {
            synchronized (this) {
                if (tabooDao == null) {
                    tabooDao = new TabooDaoImpl(this);
                }
            }
        }
        return tabooDao;
    }

    @Override
    public ModernDao modernDao() {
        if (modernDao == null) {
            synchronized (this) {
                if (modernDao == null) {
                    modernDao = new ModernDaoImpl(this);
                }
            }
        }
        return modernDao;
    }

    @Override
    public DivineDao divineDao() {
        if (divineDao == null) {
            synchronized (this) {
                if (divineDao == null) {
                    divineDao = new DivineDaoImpl(this);
                }
            }
        }
        return divineDao;
    }

    @Override
    public FestivalDao festivalDao() {
        if (festivalDao == null) {
            synchronized (this) {
                if (festivalDao == null) {
                    festivalDao = new FestivalDaoImpl(this);
                }
            }
        }
        return festivalDao;
    }

    @Override
    public HourYiJiDao hourYiJiDao() {
        if (hourYiJiDao == null) {
            synchronized (this) {
                if (hourYiJiDao == null) {
                    hourYiJiDao = new HourYiJiDaoImpl(this);
                }
            }
        }
        return hourYiJiDao;
    }
}
