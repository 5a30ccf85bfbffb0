/*
 * Shows a dialog with a three-column grid of the twelve sign keys and saves the one the user taps.
 * showPicker stores the listener, builds the view through createPickerView, then creates and shows
 * the AlertDialog in the public dialog field; the click handler reads both fields at tap time to
 * notify and dismiss.
 */
package constellation.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.kmwnl.module.calendar.adapter.ConstellationSelectorAdapter;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.weather.R;

import constellation.data.ConstellationManager;

import java.util.ArrayList;
import java.util.List;

public class ConstellationPickerDialog {
    public AlertDialog dialog;

    private OnConstellationSelectedListener listener;

    public View createPickerView(Activity hostActivity) {
        View hostView = null;
        // Returns null for a missing or finishing activity, and showPicker then shows nothing.
        if (hostActivity == null || hostActivity.isFinishing()) {
            return null;
        } else {
            hostView = LayoutInflater.from(hostActivity).inflate(R.layout.G1, null);

            RecyclerView recycler = hostView.findViewById(R.id.Fz);
            recycler.setLayoutManager(new GridLayoutManager(hostActivity, 3));

            BaseAdapter adapter = new ConstellationSelectorAdapter();
            recycler.setAdapter(adapter);
            // The literals equal the ConstellationNames values in calendar order from capricorn;
            // with three columns the twelve items fill four rows.
            List<String> items = new ArrayList<>();
            items.add("capricorn");
            items.add("aquarius");
            items.add("pisces");
            items.add("aries");
            items.add("taurus");
            items.add("gemini");
            items.add("cancer");
            items.add("leo");
            items.add("virgo");
            items.add("libra");
            items.add("scorpio");
            items.add("sagittarius");
            adapter.setData(items);

            adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String item, int position) {
                    // Saving and notifying happen only when the tapped key differs from the saved
                    // one and a listener is set, so with no listener nothing is saved; the dialog
                    // is dismissed in every case.
                    if (!TextUtils.equals(ConstellationManager.getInstance().getSavedConstellation(), item) && listener != null) {
                        ConstellationManager.getInstance().saveConstellation(item);
                        listener.onSelected(item);
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }

        return hostView;
    }

    public void showPicker(Activity activity, OnConstellationSelectedListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        this.listener = listener;

        View customView = createPickerView(activity);
        if (customView == null) {
            return;
        }

        // Assigned after the view is built; the click handler reads this field when tapped, so it
        // dismisses this dialog.
        dialog = (new AlertDialog.Builder(activity, R.style.ke))
                .setView(customView)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    public interface OnConstellationSelectedListener {
        void onSelected(String selectedEnum);
    }
}
