/*
 * Adds to the shared writes a lookup of the first HOUR_YI_JI_MAP row that matches an id1 and id2
 * pair.
 */
package app.almanac.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.fennovel.kmwnl.core.db.mdoel.DBHourYiJiModel;

@Dao
public interface HourYiJiDao extends BaseDao<DBHourYiJiModel> {

    @Query("SELECT * FROM HOUR_YI_JI_MAP WHERE `id1` = :jiaZi and `id2` = :hour limit 1")
    DBHourYiJiModel query(int jiaZi, int hour);

}
