/*
 * Supplies the database version number and an empty array of schema migrations.
 */
package app.calendar.almanac;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

public class DbMigrations {
    public static final int DB_VERSION = 1;

    @NonNull
    public static Migration[] getMigrations() {
        return new Migration[]{

        };
    }
}
