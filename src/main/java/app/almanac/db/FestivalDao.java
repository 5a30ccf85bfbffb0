/*
 * Adds one query that returns festival rows whose month and day match the first pair with lunar 0,
 * or match the second pair with lunar 1.
 */
package app.almanac.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;

import java.util.List;

@Dao
public interface FestivalDao extends BaseDao<DBFestivalModel> {

    @Query("SELECT DISTINCT * FROM festival WHERE month = :month and day = :day and lunar = 0 or (month = :lunarMonth and day = :lunarDay and lunar = 1)")
    List<DBFestivalModel> getFestivalsByDate(int month, int day, int lunarMonth, int lunarDay);

}
