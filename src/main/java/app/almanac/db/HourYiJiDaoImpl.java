/*
 * Implements the HOUR_YI_JI_MAP DAO on top of a Room database. The constructor builds
 * insert-or-replace, delete-by-id and update-by-id adapters that bind a DBHourYiJiModel's id, id1,
 * id2, yi and ji in that order. Each write method runs its adapter inside a transaction that
 * commits only when the adapter returns normally. query binds its two ints as id1 and id2, reads
 * at most one row into a new model, and releases the cursor and statement in a finally block.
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

import com.fennovel.kmwnl.core.db.mdoel.DBHourYiJiModel;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HourYiJiDaoImpl implements HourYiJiDao {
    // Shared by all three adapters and by query, so every operation runs against this one
    // database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DBHourYiJiModel> __insertionAdapterOfDBHourYiJiModel;

    private final EntityDeletionOrUpdateAdapter<DBHourYiJiModel> __deletionAdapterOfDBHourYiJiModel;

    private final EntityDeletionOrUpdateAdapter<DBHourYiJiModel> __updateAdapterOfDBHourYiJiModel;

    public HourYiJiDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBHourYiJiModel = new EntityInsertionAdapter<DBHourYiJiModel>(__db) {
            @Override
            public String createQuery() {
                // Parameter positions follow the column list. With REPLACE, a stored row with the
                // same id is removed before the new one is inserted.
                return "INSERT OR REPLACE INTO `HOUR_YI_JI_MAP` (`id`,`id1`,`id2`,`yi`,`ji`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBHourYiJiModel value) {
                // id, id1 and id2 are primitive ints bound as longs, so they need no null
                // handling.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getId1());
                stmt.bindLong(3, value.getId2());
                // yi and ji may be null and are then stored as SQL NULL through bindNull.
                if (value.getYi() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getYi());
                }
                if (value.getJi() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJi());
                }
            }
        };
        // The delete binds only the id, so any stored row with that id is removed regardless of
        // its id1, id2, yi or ji.
        this.__deletionAdapterOfDBHourYiJiModel = new EntityDeletionOrUpdateAdapter<DBHourYiJiModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HOUR_YI_JI_MAP` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBHourYiJiModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDBHourYiJiModel = new EntityDeletionOrUpdateAdapter<DBHourYiJiModel>(__db) {
            @Override
            public String createQuery() {
                // All five columns are rewritten, and the row is located by the sixth parameter.
                // OR ABORT fails the statement on a constraint violation.
                return "UPDATE OR ABORT `HOUR_YI_JI_MAP` SET `id` = ?,`id1` = ?,`id2` = ?,`yi` = ?,`ji` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBHourYiJiModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getId1());
                stmt.bindLong(3, value.getId2());
                if (value.getYi() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getYi());
                }
                if (value.getJi() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJi());
                }
                // Binding the model's own id for the WHERE keeps the id unchanged. If no row has
                // that id, nothing is updated.
                stmt.bindLong(6, value.getId());
            }
        };
    }

    @Override
    public long insert(final DBHourYiJiModel v) {
        // Refuses to run inside a suspending transaction. A throw before setTransactionSuccessful
        // causes the finally block to roll the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id assigned to the inserted or replacing row.
            final long _result = __insertionAdapterOfDBHourYiJiModel.insertAndReturnId(v);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<DBHourYiJiModel> v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows share one statement and one transaction, so a failure on any element undoes
            // the batch. An empty list writes nothing.
            __insertionAdapterOfDBHourYiJiModel.insert(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DBHourYiJiModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports the affected-row count, and that count is dropped here, so a delete
            // of a missing row is silent.
            __deletionAdapterOfDBHourYiJiModel.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DBHourYiJiModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, an update whose id matches no row changes nothing and throws
            // nothing.
            __updateAdapterOfDBHourYiJiModel.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DBHourYiJiModel query(final int jiaZi, final int hour) {
        // Without ORDER BY, limit 1 returns one unspecified row when several share the same id1
        // and id2.
        final String _sql = "SELECT * FROM HOUR_YI_JI_MAP WHERE `id1` = ? and `id2` = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The jiaZi argument fills id1 and hour fills id2. Swapping the two would silently match a
        // different pair.
        _statement.bindLong(_argIndex, jiaZi);
        _argIndex = 2;
        _statement.bindLong(_argIndex, hour);
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions are resolved once by name. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
            final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
            final int _cursorIndexOfYi = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
            final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
            final DBHourYiJiModel _result;
            // No match gives null, so callers must handle a missing pair.
            if(_cursor.moveToFirst()) {
                _result = new DBHourYiJiModel();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setId1(_cursor.getInt(_cursorIndexOfId1));
                _result.setId2(_cursor.getInt(_cursorIndexOfId2));
                _result.setYi(_cursor.getString(_cursorIndexOfYi));
                _result.setJi(_cursor.getString(_cursorIndexOfJi));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Always runs, so the cursor is closed and the pooled statement is released even if a
            // getter throws.
            _cursor.close();
            _statement.release();
        }
    }
}
