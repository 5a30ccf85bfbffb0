// Stand-in for MagicIndicator's CommonNavigatorAdapter, with the member names the app's adapters
// override and call: a() = tab count, c(Context, int) = the tab view, getIndicator(Context) = the
// indicator (may be null), e() = tell the navigator the tabs changed.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int a();

    public abstract IPagerTitleView c(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void e() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
