/*
 * Implements the festival DAO on top of a Room database. The constructor builds three reusable
 * adapters (insert-or-replace, delete by id, update by id) that bind a DBFestivalModel's thirteen
 * columns in a fixed order. The boolean lunar flag is stored as 0 or 1 on write and read back as
 * any non-zero value on read. Each write method wraps its adapter call in a transaction that
 * commits only if no exception is thrown. getFestivalsByDate binds four integers into a pooled
 * query, copies every matching row into a new model list, and then closes the cursor and releases
 * the statement.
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

import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FestivalDaoImpl implements FestivalDao {
    // Shared by every adapter and query method, so all of this DAO's transactions use one
    // database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DBFestivalModel> __insertionAdapterOfDBFestivalModel;

    private final EntityDeletionOrUpdateAdapter<DBFestivalModel> __deletionAdapterOfDBFestivalModel;

    private final EntityDeletionOrUpdateAdapter<DBFestivalModel> __updateAdapterOfDBFestivalModel;

    public FestivalDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBFestivalModel = new EntityInsertionAdapter<DBFestivalModel>(__db) {
            @Override
            public String createQuery() {
                // The thirteen placeholders map one-to-one, in order, onto the column list. Adding
                // a column means updating this SQL, the bind indexes below, and the cursor reads
                // in getFestivalsByDate together.
                return "INSERT OR REPLACE INTO `festival` (`id`,`festivalId`,`month`,`day`,`level`,`name`,`shortName`,`startYear`,`endYear`,`lunar`,`description`,`fromWhere`,`common`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBFestivalModel value) {
                // The int fields (id, festivalId, month, day, level) are bound as longs with no
                // null check because a primitive cannot be null.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getFestivalId());
                stmt.bindLong(3, value.getMonth());
                stmt.bindLong(4, value.getDay());
                stmt.bindLong(5, value.getLevel());
                // Nullable strings (name, shortName, description, fromWhere, common) take bindNull
                // when null, so they are stored as SQL NULL.
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getShortName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShortName());
                }
                stmt.bindLong(8, value.getStartYear());
                stmt.bindLong(9, value.getEndYear());
                final int _tmp;
                // SQLite has no boolean type, so true is written as 1 and false as 0. The date
                // query depends on exactly these two values.
                _tmp = value.isLunar() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.getDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescription());
                }
                if (value.getFromWhere() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFromWhere());
                }
                if (value.getCommon() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCommon());
                }
            }
        };
        // Only the id is bound, so the delete matches on primary key alone, whatever the other
        // fields hold.
        this.__deletionAdapterOfDBFestivalModel = new EntityDeletionOrUpdateAdapter<DBFestivalModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `festival` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBFestivalModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDBFestivalModel = new EntityDeletionOrUpdateAdapter<DBFestivalModel>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, including id, which is bound to the same value it is
                // matched on.
                return "UPDATE OR ABORT `festival` SET `id` = ?,`festivalId` = ?,`month` = ?,`day` = ?,`level` = ?,`name` = ?,`shortName` = ?,`startYear` = ?,`endYear` = ?,`lunar` = ?,`description` = ?,`fromWhere` = ?,`common` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBFestivalModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getFestivalId());
                stmt.bindLong(3, value.getMonth());
                stmt.bindLong(4, value.getDay());
                stmt.bindLong(5, value.getLevel());
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getShortName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShortName());
                }
                stmt.bindLong(8, value.getStartYear());
                stmt.bindLong(9, value.getEndYear());
                final int _tmp;
                _tmp = value.isLunar() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.getDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescription());
                }
                if (value.getFromWhere() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFromWhere());
                }
                if (value.getCommon() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCommon());
                }
                // The fourteenth parameter is the WHERE id. Because it is the model's own id, the
                // row keeps its id, and an id with no stored row updates nothing.
                stmt.bindLong(14, value.getId());
            }
        };
    }

    @Override
    public long insert(final DBFestivalModel v) {
        // Refuses to run inside a suspending transaction. If insertAndReturnId throws, the finally
        // block ends the transaction without marking it successful, so nothing is written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted or replacing row.
            final long _result = __insertionAdapterOfDBFestivalModel.insertAndReturnId(v);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<DBFestivalModel> v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes through one statement in one transaction, so either every
            // element is stored or none is. An empty list commits nothing.
            __insertionAdapterOfDBFestivalModel.insert(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DBFestivalModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is ignored, so deleting a festival that is not
            // stored gives no signal.
            __deletionAdapterOfDBFestivalModel.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DBFestivalModel v) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Likewise for update: a model whose id is not stored changes no rows and raises no
            // error.
            __updateAdapterOfDBFestivalModel.handle(v);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DBFestivalModel> getFestivalsByDate(final int month, final int day, final int lunarMonth,
            final int lunarDay) {
        // AND binds tighter than OR, so the filter reads (month = ? and day = ? and lunar = 0) or
        // (month = ? and day = ? and lunar = 1). For example, month 10, day 1, lunarMonth 8,
        // lunarDay 15 returns rows with lunar 0 dated 10/1 together with rows with lunar 1 dated
        // 8/15. startYear and endYear are not tested, so rows come back whatever their year range.
        final String _sql = "SELECT DISTINCT * FROM festival WHERE month = ? and day = ? and lunar = 0 or (month = ? and day = ? and lunar = 1)";
        // The pooled statement is sized for exactly four arguments, and the binds below fill
        // positions 1 to 4 in the same order as the placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, month);
        _argIndex = 2;
        _statement.bindLong(_argIndex, day);
        _argIndex = 3;
        _statement.bindLong(_argIndex, lunarMonth);
        _argIndex = 4;
        _statement.bindLong(_argIndex, lunarDay);
        __db.assertNotSuspendingTransaction();
        // The query runs directly against the database, with the cursor not copied and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up by name once, before the loop, so the loop only
            // indexes. A column absent from the result throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalId");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
            final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
            final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "lunar");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWhere");
            final int _cursorIndexOfCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "common");
            // The list is presized to the row count. When nothing matches, it stays empty and the
            // method returns an empty list, never null.
            final List<DBFestivalModel> _result = new ArrayList<DBFestivalModel>(_cursor.getCount());
            // moveToNext starts before the first row, so every matching row, including the first,
            // becomes one new model.
            while(_cursor.moveToNext()) {
                final DBFestivalModel _item;
                _item = new DBFestivalModel();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setFestivalId(_cursor.getInt(_cursorIndexOfFestivalId));
                _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
                _item.setDay(_cursor.getInt(_cursorIndexOfDay));
                _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
                _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
                _item.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
                final boolean _tmpLunar;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLunar);
                // Any non-zero stored value reads as true, so only 0 maps back to false.
                _tmpLunar = _tmp != 0;
                _item.setLunar(_tmpLunar);
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item.setFromWhere(_cursor.getString(_cursorIndexOfFromWhere));
                _item.setCommon(_cursor.getString(_cursorIndexOfCommon));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if a read throws: the cursor is closed and the statement is returned to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
