/*
 * Implements AreaDao on a RoomDatabase using explicitly bound SQLite statements. The constructor
 * builds two reusable adapters: one that inserts every WeatherArea field as positional parameters,
 * and one that deletes by id. Write methods run their adapter inside a transaction. Read methods
 * acquire a pooled RoomSQLiteQuery, bind any argument, run it through DBUtil.query, copy columns
 * into new WeatherArea objects by looked-up index, then close the cursor and release the statement
 * in finally. Every method first asserts that no suspending transaction is active.
 */
package weather.city.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import weather.city.area.model.WeatherArea;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AreaDaoImpl implements AreaDao {
  /**
   * Runs every statement and supplies the begin, mark-successful and end transaction calls used by
   * insertArea and deleteArea.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor; its column list and its bind indexes must stay aligned one for
   * one.
   */
  private final EntityInsertionAdapter<WeatherArea> insertAdapter;

  /**
   * Matches rows on id alone, so an area passed to deleteArea must carry the id it was stored
   * with.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherArea> deleteAdapter;

  /**
   * Both adapters are bound to the same database given here, so the DAO is usable as soon as it is
   * constructed.
   */
  public AreaDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<WeatherArea>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL and any other id as given. For example, id 0 is
        // stored as NULL input, while id 7 is stored as 7. OR ABORT makes a constraint violation
        // abort this statement with an exception rather than replacing a row.
        return "INSERT OR ABORT INTO `weather_area` (`id`,`province`,`city`,`direction`,`town`,`area_name`,`area_full_name`,`lat`,`lng`,`location_city`,`default_city`,`street`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WeatherArea value) {
        // Parameter indexes are 1-based and follow the column list: 1 id, 2 province, 3 city, 4
        // direction, 5 town, 6 area_name, 7 area_full_name, 8 lat, 9 lng, 10 location_city, 11
        // default_city, 12 street.
        statement.bindLong(1, value.getId());
        // Each string field has its own null branch, so a missing value is stored as SQL NULL
        // instead of being passed to bindString.
        if (value.getProvince() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProvince());
        }
        if (value.getCity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCity());
        }
        if (value.getDirection() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDirection());
        }
        if (value.getTown() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTown());
        }
        if (value.getAreaName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAreaName());
        }
        if (value.getAreaFullName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAreaFullName());
        }
        // Coordinates and the two flags are bound directly with no null branch.
        statement.bindDouble(8, value.getLat());
        statement.bindDouble(9, value.getLng());
        // Both flags are stored as integers; the lookup queries match them against 1.
        statement.bindLong(10, value.getLocationCity());
        statement.bindLong(11, value.getDefaultCity());
        if (value.getStreet() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getStreet());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<WeatherArea>(database) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so other fields of the passed object play no part in the
        // delete.
        return "DELETE FROM `weather_area` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WeatherArea value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns normally. endTransaction in
   * finally then commits, or rolls back when the insert threw.
   */
  @Override
  public void insertArea(final WeatherArea area) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(area);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * handle returns the number of deleted rows, and that count is discarded here. Deleting an area
   * whose id is not in the table therefore completes quietly.
   */
  @Override
  public void deleteArea(final WeatherArea area) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(area);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the first row flagged location_city = 1, or null when none is flagged. If several rows
   * carry the flag, LIMIT 1 reads only whichever one SQLite returns first.
   */
  @Override
  public WeatherArea queryLocationArea() {
    final String _sql = "SELECT * FROM weather_area WHERE location_city = 1 LIMIT 1";
    // Takes a statement with zero bind arguments from Room's shared pool; the release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory; null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved by column name once before any row is read. A missing column throws
      // rather than reading a wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
      final int _cursorIndexOfAreaFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_full_name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location_city");
      final int _cursorIndexOfDefaultCity = CursorUtil.getColumnIndexOrThrow(_cursor, "default_city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final WeatherArea _result;
      // moveToFirst is false on an empty result, which makes the method return null.
      if (_cursor.moveToFirst()) {
        _result = new WeatherArea();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setDirection(_cursor.getString(_cursorIndexOfDirection));
        _result.setTown(_cursor.getString(_cursorIndexOfTown));
        _result.setAreaName(_cursor.getString(_cursorIndexOfAreaName));
        _result.setAreaFullName(_cursor.getString(_cursorIndexOfAreaFullName));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
        // Flags come back as ints, for example 1 for a flagged row and 0 otherwise.
        _result.setLocationCity(_cursor.getInt(_cursorIndexOfLocationCity));
        _result.setDefaultCity(_cursor.getInt(_cursorIndexOfDefaultCity));
        _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeatherArea queryDefaultArea() {
    // Uses the same mapping as queryLocationArea, filtered on default_city. It returns null when
    // no row has default_city = 1.
    final String _sql = "SELECT * FROM weather_area WHERE default_city = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
      final int _cursorIndexOfAreaFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_full_name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location_city");
      final int _cursorIndexOfDefaultCity = CursorUtil.getColumnIndexOrThrow(_cursor, "default_city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final WeatherArea _result;
      if (_cursor.moveToFirst()) {
        _result = new WeatherArea();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setDirection(_cursor.getString(_cursorIndexOfDirection));
        _result.setTown(_cursor.getString(_cursorIndexOfTown));
        _result.setAreaName(_cursor.getString(_cursorIndexOfAreaName));
        _result.setAreaFullName(_cursor.getString(_cursorIndexOfAreaFullName));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _result.setLocationCity(_cursor.getInt(_cursorIndexOfLocationCity));
        _result.setDefaultCity(_cursor.getInt(_cursorIndexOfDefaultCity));
        _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeatherArea queryAreaByFullName(final String areaFullName) {
    final String _sql = "SELECT * FROM weather_area WHERE area_full_name = ? LIMIT 1";
    // Reserves one bind slot; _argIndex starts at 1 because SQLite parameters are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. Since NULL = NULL is never true in SQL, a null name always
    // yields a null result.
    if (areaFullName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaFullName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
      final int _cursorIndexOfAreaFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_full_name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location_city");
      final int _cursorIndexOfDefaultCity = CursorUtil.getColumnIndexOrThrow(_cursor, "default_city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final WeatherArea _result;
      if (_cursor.moveToFirst()) {
        _result = new WeatherArea();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setDirection(_cursor.getString(_cursorIndexOfDirection));
        _result.setTown(_cursor.getString(_cursorIndexOfTown));
        _result.setAreaName(_cursor.getString(_cursorIndexOfAreaName));
        _result.setAreaFullName(_cursor.getString(_cursorIndexOfAreaFullName));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _result.setLocationCity(_cursor.getInt(_cursorIndexOfLocationCity));
        _result.setDefaultCity(_cursor.getInt(_cursorIndexOfDefaultCity));
        _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAreaByFullName(final String areaFullName) {
    // COUNT(*) yields exactly one row even when nothing matches. For example, no match gives 0 and
    // two rows with the same full name give 2.
    final String _sql = "SELECT COUNT(*) FROM weather_area WHERE area_full_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (areaFullName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaFullName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 holds the count because it is the only selected column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeatherArea> queryAllAreas() {
    // DESC places rows with location_city 1 before rows with 0. The order among rows with equal
    // flags is left to SQLite.
    final String _sql = "SELECT * FROM weather_area ORDER BY location_city DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
      final int _cursorIndexOfAreaFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_full_name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location_city");
      final int _cursorIndexOfDefaultCity = CursorUtil.getColumnIndexOrThrow(_cursor, "default_city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      // getCount presizes the list. An empty table returns an empty list, never null.
      final List<WeatherArea> _result = new ArrayList<WeatherArea>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final WeatherArea _item;
        _item = new WeatherArea();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setDirection(_cursor.getString(_cursorIndexOfDirection));
        _item.setTown(_cursor.getString(_cursorIndexOfTown));
        _item.setAreaName(_cursor.getString(_cursorIndexOfAreaName));
        _item.setAreaFullName(_cursor.getString(_cursorIndexOfAreaFullName));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setLocationCity(_cursor.getInt(_cursorIndexOfLocationCity));
        _item.setDefaultCity(_cursor.getInt(_cursorIndexOfDefaultCity));
        _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
        // Every row becomes a new WeatherArea, so the returned list shares no objects with other
        // calls.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
