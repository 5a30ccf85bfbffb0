/*
 * Implements the ji_xiong DAO on top of a Room database. The constructor builds three reusable
 * statement adapters: insert-or-replace, delete by id and update by id. Each adapter binds a
 * DBDivineModel's fields to 1-based parameters. Every write method runs one adapter inside a
 * transaction that commits only if the adapter returns without throwing. findByKey instead
 * acquires a pooled query, reads at most one row into a new model, and closes the cursor and
 * releases the statement in a finally block.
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

import com.fennovel.kmwnl.core.db.mdoel.DBDivineModel;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DivineDaoImpl implements DivineDao {
    // Shared by every adapter and method, so all transactions and queries run on this one
    // database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DBDivineModel> __insertionAdapterOfDBDivineModel;

    private final EntityDeletionOrUpdateAdapter<DBDivineModel> __deletionAdapterOfDBDivineModel;

    private final EntityDeletionOrUpdateAdapter<DBDivineModel> __updateAdapterOfDBDivineModel;

    public DivineDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Parameter positions must follow the column list in the SQL: id, key, jsyq, xsyj. With
        // REPLACE, an existing row that has the same id is deleted and the new one is inserted in
        // its place.
        this.__insertionAdapterOfDBDivineModel = new EntityInsertionAdapter<DBDivineModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ji_xiong` (`id`,`key`,`jsyq`,`xsyj`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBDivineModel value) {
                stmt.bindLong(1, value.getId());
                // String fields need bindNull when null, and jsyq and xsyj follow the same
                // pattern, so a null field is stored as SQL NULL.
                if (value.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKey());
                }
                if (value.getJsyq() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJsyq());
                }
                if (value.getXsyj() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getXsyj());
                }
            }
        };
        // Only the id is bound, so a delete removes whichever row has the model's id, whatever its
        // other fields hold.
        this.__deletionAdapterOfDBDivineModel = new EntityDeletionOrUpdateAdapter<DBDivineModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ji_xiong` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBDivineModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // The id is bound twice, as a SET value and as the WHERE value, so the row is found by the
        // model's id and that id stays unchanged. If no row has that id, nothing changes. OR ABORT
        // makes a constraint violation fail the statement.
        this.__updateAdapterOfDBDivineModel = new EntityDeletionOrUpdateAdapter<DBDivineModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ji_xiong` SET `id` = ?,`key` = ?,`jsyq` = ?,`xsyj` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBDivineModel value) {
                stmt.bindLong(1, value.getId());
                if (value.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKey());
                }
                if (value.getJsyq() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJsyq());
                }
                if (value.getXsyj() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getXsyj());
                }
                stmt.bindLong(5, value.getId());
            }
        };
    }

    @Override
    public long insert(final DBDivineModel v) {
        // Refuses to run inside a suspending transaction. If the adapter throws before
        // setTransactionSuccessful, endTransaction in the finally block rolls the write back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfDBDivineModel.insertAndReturnId(v);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<DBDivineModel> v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements share one compiled statement within one transaction, so a failure on
            // any element undoes the whole list. An empty list commits nothing.
            __insertionAdapterOfDBDivineModel.insert(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DBDivineModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of affected rows, and that count is discarded here, so
            // deleting a missing row fails silently.
            __deletionAdapterOfDBDivineModel.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DBDivineModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDBDivineModel.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DBDivineModel findByKey(final String key) {
        final String _sql = "SELECT DISTINCT * FROM ji_xiong WHERE `key` = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL, and `key` = NULL is never true in SQL, so findByKey(null)
        // returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before any row is read. A missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfJsyq = CursorUtil.getColumnIndexOrThrow(_cursor, "jsyq");
            final int _cursorIndexOfXsyj = CursorUtil.getColumnIndexOrThrow(_cursor, "xsyj");
            final DBDivineModel _result;
            // When no row matches, the method returns null rather than an empty model, so callers
            // must check for null.
            if(_cursor.moveToFirst()) {
                _result = new DBDivineModel();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setKey(_cursor.getString(_cursorIndexOfKey));
                _result.setJsyq(_cursor.getString(_cursorIndexOfJsyq));
                _result.setXsyj(_cursor.getString(_cursorIndexOfXsyj));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement goes back to Room's pool even when reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
