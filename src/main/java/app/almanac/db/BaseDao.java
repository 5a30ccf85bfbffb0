/*
 * Declares the write operations every entity DAO shares: single and list inserts that replace rows
 * on conflict, plus delete and update matched by primary key.
 */
package app.almanac.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.fennovel.kmwnl.core.db.mdoel.DBBaseModel;

import java.util.List;

public interface BaseDao<T extends DBBaseModel> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T v);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> v);

    @Delete
    void delete(T v);

    @Update
    void update(T v);

}
