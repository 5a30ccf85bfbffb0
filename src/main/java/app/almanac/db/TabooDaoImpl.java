/*
 * Implements TabooDao.queryTaboo. It binds both indexes, reads at most one taboo row and copies
 * its id, jianChu, jiaZi, appropriate and taboo columns into a DBTabooModel, returning null when
 * no row matches.
 */
package app.almanac.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;

/** Room DAO for the taboo table, written in the form of the other *DaoImpl classes. */
public final class TabooDaoImpl implements TabooDao {
    private final RoomDatabase __db;

    public TabooDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public DBTabooModel queryTaboo(final int w, final int j) {
        final String _sql = "SELECT * FROM taboo WHERE `jianChu` = ? and `jiaZi` = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bound in placeholder order, w to jianChu and j to jiaZi, each int widened to long.
        _statement.bindLong(1, w);
        _statement.bindLong(2, j);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final DBTabooModel _result;
            // Only the first row is read; the query's limit 1 makes it the only one.
            if (_cursor.moveToFirst()) {
                _result = new DBTabooModel();
                _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
                _result.setJianChu(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "jianChu")));
                _result.setJiaZi(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "jiaZi")));
                _result.setAppropriate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate")));
                _result.setTaboo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "taboo")));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released, even when reading a column
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
