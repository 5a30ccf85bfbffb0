/*
 * Keeps one process-wide selected WeatherArea on top of the area table, which is reached through
 * AreaDatabase's DAO. Adding or replacing an area inserts a row, flags it as default when no
 * default exists, and then selects it by full name. Removing an area deletes its row and clears
 * the selection if it was that area. Selection changes call WeatherNotifier.notifyCachedWeather,
 * and table changes post a TriStateHolder on EventBus. getCurrentArea fills an empty selection
 * lazily, preferring the location row and otherwise taking the first listed row.
 */
package weather.city.manager;

import android.text.TextUtils;

import app.debug.log.LogTool;
import app.device.EventBus;
import app.device.ToastUtil;
import app.notification.widget.WeatherNotifier;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.module.city.bean.AreaInfo;
import com.dorromex.weather.module.city.db.AreaDatabase;

import com.blankj.utilcode.util.CollectionUtils;

import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes.TriStateHolder;

import java.util.List;

public class AreaManager {
    /**
     * Cached selection that stays null until a select method sets it or getCurrentArea fills it;
     * it is not refreshed from the table on its own.
     */
    private WeatherArea currentArea;
    private static AreaManager instance;

    /**
     * Creates the single instance lazily. The second null check, made under the class lock, keeps
     * two threads that both passed the first check from each creating one.
     */
    public static AreaManager getInstance() {
        if (instance == null) {
            synchronized (AreaManager.class) {
                if (instance == null) {
                    instance = new AreaManager();
                }
            }
        }
        return instance;
    }

    /**
     * 删除一条城市
     */
    public void removeArea(WeatherArea area) {
        if (area == null) {
            return;
        }
        // Deletion matches on id, so area must carry its stored id.
        AreaDatabase.getInstance().areaDao().deleteArea(area);
        // Uses equals against the cached selection. On a match the selection is cleared so
        // getCurrentArea chooses again on its next call.
        if (isCurrentArea(area)) {
            currentArea = null;
        }
        // Posts TriStateHolder(3) after every non-null call, whether or not a row was actually
        // deleted.
        EventBus.getInstance().post(new TriStateHolder(3));
    }

    /**
     * 获取所有城市
     */
    public List<WeatherArea> getAllAreas() {
        return AreaDatabase.getInstance().areaDao().queryAllAreas();
    }

    /**
     * 获取当前城市
     */
    public WeatherArea getCurrentArea() {
        if (currentArea == null) {
            currentArea = getLocationArea();
        }
        if (currentArea == null) {
            final List<WeatherArea> areas = getAllAreas();
            // Only index into the list when CollectionUtils.isEmpty reports it non-empty, so an
            // empty table never reaches get(0).
            if (!CollectionUtils.isEmpty(areas)) {
                currentArea = areas.get(0);
            }
        }

        return currentArea;
    }

    /**
     * 获取默认城市
     */
    public WeatherArea getDefaultArea() {
        return AreaDatabase.getInstance().areaDao().queryDefaultArea();
    }

    /**
     * 根据城市全名获取索引
     */
    public int getAreaIndex(String fullName) {
        // Returns 0 for an empty name and also when no row matches. For example, with rows
        // [location, A, B], name B gives 2, while an unknown name gives 0, the same as the first
        // row.
        if (TextUtils.isEmpty(fullName)) {
            return 0;
        }
        int index = 0;
        final List<WeatherArea> areas = this.getAllAreas();
        if (!CollectionUtils.isEmpty(areas)) {
            // The index counts positions in queryAllAreas order, so location-flagged rows come
            // first.
            for (int i = 0; i < areas.size(); i++) {
                final WeatherArea weatherArea = areas.get(i);
                if (weatherArea != null && TextUtils.equals(fullName, weatherArea.getAreaFullName())) {
                    index = i;
                    break;
                }
            }

        }
        LogTool.INSTANCE.i("WeatherTab", "get Index:" + index + ", fullName:" + fullName);
        return index;
    }

    /**
     * 获取定位城市
     */
    public WeatherArea getLocationArea() {
        return AreaDatabase.getInstance().areaDao().queryLocationArea();
    }

    /**
     * 获取定位城市，没有就返回第一个
     */
    public WeatherArea getCurrentAreaOrFirst() {
        // Unlike getCurrentArea, this queries the database on every call and neither reads nor
        // changes the cached selection.
        WeatherArea area = getInstance().getLocationArea();
        if (area == null) {
            List<WeatherArea> list = getInstance().getAllAreas();
            if (!CollectionUtils.isEmpty(list)) {
                area = list.get(0);
            }
        }
        return area;
    }

    /**
     * 是否已经添加了默认城市
     */
    public boolean hasDefaultArea() {
        return getDefaultArea() != null;
    }

    /**
     * 是否已经添加了定位城市
     */
    public boolean hasLocationArea() {
        return getLocationArea() != null;
    }

    /**
     * 添加北京到默认城市
     */
    public void addBeijingArea() {
        // Builds an AreaInfo with empty city, county and town names and passes it through addArea,
        // so it gets the same default flagging, validation, selection and event.
        final AreaInfo info = new AreaInfo();
        info.setLat(39.9109245473);
        info.setLng(116.41338369712);
        info.setAreaFullName("北京市");
        info.setAreaName("北京市");
        info.setProvName("北京市");
        info.setCityName("");
        info.setCounName("");
        info.setTownName("");
        info.setAreaType(0);
        info.setNextAreaType(1);
        addArea(info);
    }

    /**
     * 添加一条城市
     */
    public void addArea(AreaInfo info) {
        if (info == null) {
            return;
        }
        WeatherArea newArea = new WeatherArea();
        newArea.setAreaName(info.getAreaName());
        newArea.setAreaFullName(info.getAreaFullName());
        newArea.setProvince(info.getProvName());
        newArea.setCity(info.getCityName());
        newArea.setDirection(info.getCounName());
        newArea.setTown(info.getTownName());
        newArea.setLat(info.getLat());
        newArea.setLng(info.getLng());
        // With no default row yet, the new area becomes the default; for example, the first area
        // added to an empty table is flagged.
        if (!this.hasDefaultArea()) {
            newArea.setDefaultCity(1);//默认城市
        }
        // Validity is checked after the default flag is set. An invalid area is dropped with no
        // insert, selection or event.
        if (!newArea.isValid()) {
            return;
        }
        // A constraint violation makes the insert throw, which skips the selection and event
        // below.
        AreaDatabase.getInstance().areaDao().insertArea(newArea);
        // Reloads the row by full name so the selection holds the stored row with its id. If
        // several rows share that full name, the row that LIMIT 1 returns is selected.
        this.selectAreaByName(newArea.getAreaFullName());
        //添加事件
        EventBus.getInstance().post(new TriStateHolder(2));

    }

    /**
     * 替换定位城市
     */
    public void replaceLocationArea(WeatherArea location) {
        if (location == null) {
            return;
        }
        if (!location.isValid()) {
            return;
        }
        // Any row currently flagged location_city = 1 is deleted before the new row is inserted.
        // The delete and the insert run in separate transactions, and the new row's flags come
        // from location as passed.
        WeatherArea oldLocation = AreaDatabase.getInstance().areaDao().queryLocationArea();
        //删除定位城市
        if (oldLocation != null) {
            AreaDatabase.getInstance().areaDao().deleteArea(oldLocation);
        }
        // Applies the same default rule as addArea, setting the flag on the caller's object before
        // it is inserted.
        if (!this.hasDefaultArea()) {
            location.setDefaultCity(1);//默认城市
        }
        //添加新的城市
        AreaDatabase.getInstance().areaDao().insertArea(location);
        this.selectAreaByName(location.getAreaFullName());
        EventBus.getInstance().post(new TriStateHolder(2));
    }

    /**
     * 是否是当前使用的城市
     */
    public boolean isCurrentArea(final WeatherArea area) {
        // Null on either side gives false, so an unset selection never matches any area.
        if (area == null || this.currentArea == null) {
            return false;
        }
        return area.equals(this.currentArea);
    }

    /**
     * 是否和定位城市不同
     */
    public boolean isDifferentFromLocation(final WeatherArea area) {
        if (area == null) {
            return false;
        }
        final WeatherArea location = this.getLocationArea();
        if (location == null) {
            // Without a location row, any non-null area counts as different.
            return true;
        }
        return !area.equals(location);
    }

    /**
     * 当前添加的城市是否已经存在
     * @param info 城市信息
     * @return 城市是否存在
     */
    public boolean isAreaExists(AreaInfo info) {
        // Short-circuits so that a null info or an empty full name returns false without querying
        // the count.
        boolean exists = info != null && !TextUtils.isEmpty(info.getAreaFullName())
                && AreaDatabase.getInstance().areaDao().countAreaByFullName(info.getAreaFullName()) > 0;
        return exists;
    }

    /**
     * 打开城市选择
     */
    public void openCitySelector() {
        List<WeatherArea> list = getAllAreas();
        //最多添加10城市
        if (list != null && list.size() < 10) {
            ARouter.getInstance().build("/weather/selectCity").navigation();
        } else {
            ToastUtil.show("最多只能添加10个城市");
        }
    }

    /**
     * 根据索引设置当前城市
     */
    public void selectAreaByIndex(int index) {
        // Negative or too-large indexes leave the selection unchanged. With three rows, index 2
        // selects the third and index 3 is ignored.
        if (index < 0) {
            return;
        }
        final List<WeatherArea> areas = this.getAllAreas();
        if (!CollectionUtils.isEmpty(areas) && areas.size() > index) {
            currentArea = areas.get(index);
            WeatherNotifier.notifyCachedWeather();
        }
    }

    /**
     * 根据城市全名设置当前城市
     */
    public void selectAreaByName(String areaFullName) {
        // An empty name, or a name with no stored row, leaves the current selection and skips the
        // notifier.
        if (TextUtils.isEmpty(areaFullName)) {
            return;
        }
        final WeatherArea area = AreaDatabase.getInstance().areaDao().queryAreaByFullName(areaFullName);
        if (area != null) {
            currentArea = area;
            WeatherNotifier.notifyCachedWeather();
        }
    }

}
