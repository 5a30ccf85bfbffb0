// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup): its Builder makes the popups the app
// shows (a centred choice list).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener listener) {
            CenterListPopupView view = new CenterListPopupView(context, title, data, iconIds, checkedPosition, listener);
            view.setDestroyOnDismiss(destroyOnDismiss);
            return view;
        }
    }
}
