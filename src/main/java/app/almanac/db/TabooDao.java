package app.almanac.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;

/**
 * Yi/ji of a day, keyed by the 建除 index as AlmanacRepository computes it (w) and the day's place in the
 * sixty-day cycle (j).
 */
@Dao
public interface TabooDao {

    /**
     * Gives null when no row has both values.
     */
    @Query("SELECT * FROM taboo WHERE `jianChu` = :w and `jiaZi` = :j limit 1")
    DBTabooModel queryTaboo(int w, int j);
}
