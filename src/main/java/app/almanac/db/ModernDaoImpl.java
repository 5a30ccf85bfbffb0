/*
 * Stores and reads DBModernModel rows with columns id, key and desc. Insert, delete and update
 * each run a statement adapter, built once in the constructor, inside a transaction of their own.
 * findByKey acquires a pooled query on each call and maps the first matching row. Every method
 * first asserts that no suspending transaction is active.
 */
package app.almanac.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovel.kmwnl.core.db.mdoel.DBModernModel;

import java.util.List;

/** Room DAO for the BAI_ALL2 table, written in the form of the other *DaoImpl classes. */
public final class ModernDaoImpl implements ModernDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DBModernModel> __insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<DBModernModel> __deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<DBModernModel> __updateAdapter;

    public ModernDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE deletes any existing row that would break a uniqueness constraint and
        // then inserts, so such a conflict overwrites instead of failing.
        this.__insertionAdapter = new EntityInsertionAdapter<DBModernModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BAI_ALL2` (`id`,`key`,`desc`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBModernModel value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getKey());
                bindString(stmt, 3, value.getDesc());
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<DBModernModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BAI_ALL2` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBModernModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DBModernModel>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 3 set the columns and parameter 4 selects the row; OR ABORT
                // undoes just this statement on a constraint failure.
                return "UPDATE OR ABORT `BAI_ALL2` SET `id` = ?,`key` = ?,`desc` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBModernModel value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getKey());
                bindString(stmt, 3, value.getDesc());
                // The same id as parameter 1, so an update never moves a row to another id.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    /**
     * Framework statements reject a null String in bindString, so null goes through bindNull and
     * is stored as SQL NULL.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(final DBModernModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The new rowid, or -1 when the insert fails without throwing.
            final long _result = __insertionAdapter.insertAndReturnId(v);
            // Without this call, endTransaction in finally rolls back, so an exception from the
            // adapter undoes the write.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<DBModernModel> v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction: if any row throws, none of them is kept.
            __insertionAdapter.insert(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DBModernModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle's affected-row count is discarded; deleting or updating an id that is not
            // stored changes nothing and raises no error.
            __deletionAdapter.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DBModernModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapter.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DBModernModel findByKey(final String key) {
        // When several rows share a key, limit 1 returns one of them; there is no ORDER BY to say
        // which.
        final String _sql = "SELECT * FROM BAI_ALL2 WHERE `key` = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // `key` = NULL is never true in SQL, so findByKey(null) always returns null.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final DBModernModel _result;
            if (_cursor.moveToFirst()) {
                _result = new DBModernModel();
                _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
                _result.setKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "key")));
                _result.setDesc(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "desc")));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Finally closes the cursor and returns the statement to Room's pool, even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
