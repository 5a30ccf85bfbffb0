package app.calendar.almanac;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public class DbMigrations extends RoomDatabase.MigrationContainer {
    /**
     * Schema version paired with the migration list below.
     */
    public static final int DB_VERSION = 1;

    @NonNull
    public static Migration[] getMigrations() {
        return new Migration[]{

        };
    }
}
