/*
 * Adds to the shared writes a lookup of one BAI_ALL2 row by its key column.
 */
package app.almanac.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.fennovel.kmwnl.core.db.mdoel.DBModernModel;

@Dao
public interface ModernDao extends BaseDao<DBModernModel> {

    @Query("SELECT * FROM BAI_ALL2 WHERE `key` = :key limit 1")
    DBModernModel findByKey(String key);

}
