/*
 * Adds to the shared writes a lookup of one ji_xiong row by its key column.
 */
package app.almanac.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.fennovel.kmwnl.core.db.mdoel.DBDivineModel;

@Dao
public interface DivineDao extends BaseDao<DBDivineModel> {

    @Query("SELECT DISTINCT * FROM ji_xiong WHERE `key` = :key limit 1")
    DBDivineModel findByKey(String key);
}
