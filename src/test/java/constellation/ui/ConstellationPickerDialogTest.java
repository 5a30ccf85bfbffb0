/*
 * Checks the sign picker dialog: picking the taurus tile in its grid reports the key "taurus" to
 * the callback, saves it in ConstellationManager, and closes the dialog. A RemindListActivity
 * serves only as the host to show the dialog on. The grid is laid out by hand so the tile at
 * adapter position 4 has a holder to read and click.
 */
package constellation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.schedule.RemindListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import constellation.data.ConstellationManager;

@RunWith(AndroidJUnit4.class)
public class ConstellationPickerDialogTest {

    @Test
    public void pickingASignSavesItsKeyAndReportsIt() {
        Activity host = Robolectric.buildActivity(RemindListActivity.class).setup().get();
        // A one-element array lets the callback lambda record the key it receives.
        String[] picked = new String[1];
        ConstellationPickerDialog picker = new ConstellationPickerDialog();
        picker.showPicker(host, key -> picked[0] = key);

        RecyclerView grid = picker.dialog.findViewById(R.id.Fz);
        grid.measure(0, 0);
        // Measuring unspecified and laying out 2000 px tall binds the grid's tiles so a holder can
        // be fetched by position.
        grid.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder taurus = grid.findViewHolderForAdapterPosition(4);
        // The tile at position 4 must show "金牛座" with its date range "4.20-5.20".
        assertEquals("金牛座", ((TextView) taurus.itemView.findViewById(R.id.OG)).getText().toString());
        assertEquals("4.20-5.20", ((TextView) taurus.itemView.findViewById(R.id.OH)).getText().toString());
        taurus.itemView.performClick();

        assertEquals("taurus", picked[0]);
        assertEquals("taurus", ConstellationManager.getInstance().getSavedConstellation());
        assertFalse(picker.dialog.isShowing());
    }
}
