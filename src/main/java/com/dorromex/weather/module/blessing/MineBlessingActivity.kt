/*
 * Shows a pull-to-refresh list of blessing entries with one ad row after them. On create it sets
 * up the header and registers two binders on a multi-type adapter that reads the shared mItems
 * list. It then asks the presenter to load blessings and reports a page-show event.
 * Pull-to-refresh runs the same load again. The presenter answers through onSuccess or onError,
 * and both stop the refresh spinner. Only a non-empty result replaces the rows.
 */
package com.dorromex.weather.module.blessing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorromex.baselib.base.mvp.BaseMVPActivity
import com.dorromex.weather.R
import com.dorromex.weather.bean.ToolBlessingBean
import com.dorromex.weather.module.blessing.items.BlessingADViewBinder
import com.dorromex.weather.module.blessing.items.BlessingViewBinder
import app.adreport.EventId
import app.blessing.BlessingPresenter
import app.blessing.BlessingView
import app.util2.ConfigUpdater
import app.util2.ToastUtils2
import app.util.getResourceString
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

@Route(path = "/weather/mine_tool_benediction")
class MineBlessingActivity : BaseMVPActivity<BlessingPresenter>(), BlessingView {
    /**
     * Null until initAdapter runs, so every use goes through ?. and does nothing before setup.
     */
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * The adapter is given this same list in initAdapter, so changing it here changes what is
     * displayed once notifyDataSetChanged is called.
     */
    private val mItems = Items()

    override fun createPresenter(): BlessingPresenter {
        return BlessingPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.o0)
        findViewById<View>(R.id.cG)!!.visibility = View.GONE
        findViewById<TextView>(R.id.pJ)!!.text = R.string.h1.getResourceString(this)
        findViewById<ImageView>(R.id.M9)!!.setOnClickListener { finish() }
        // Runs before the first load so mAdapter is set by the time results arrive; otherwise the
        // notify in onSuccess would be skipped.
        initAdapter()
        val layout = findViewById<SmartRefreshLayout>(R.id.mine_blessing_refresh)
        if (layout != null) {
            // A refresh repeats the initial load, and its result arrives through onSuccess or
            // onError.
            layout.setOnRefreshListener { mPresenter?.loadBlessings() }
        }

        mPresenter?.loadBlessings()

        ConfigUpdater.update(EventId.MINE_BLESSING_PAGE_SHOW);
    }

    override fun onError(code: Int, msg: String?) {
        val layout = findViewById<SmartRefreshLayout>(R.id.mine_blessing_refresh)
        // The spinner is stopped on failure too, so a failed refresh does not hang in the loading
        // state.
        layout?.finishRefresh()
        ToastUtils2.showToast(msg, this)
    }

    override fun onSuccess(list: List<ToolBlessingBean>) {
        val layout = findViewById<SmartRefreshLayout>(R.id.mine_blessing_refresh)
        layout?.finishRefresh()
        // An empty result leaves the previous rows, including the ad row, on screen.
        if (list.isNotEmpty()) {
            // Clearing first keeps the ad row from piling up: two successful loads of 3 entries
            // give 4 rows, not 8.
            mItems.clear()
            mItems.addAll(list)
            // The ad slot id is shown as the last list item
            mItems.add("10021template5K")
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        mAdapter = MultiTypeAdapter()
        mAdapter?.register(ToolBlessingBean::class.java, BlessingViewBinder())
        // Every String in mItems is drawn as an ad row, and every ToolBlessingBean as a blessing
        // row.
        mAdapter?.register(String::class.java, BlessingADViewBinder(this))
        mAdapter?.setItems(mItems)
        findViewById<RecyclerView>(R.id.mine_tool_blessing_recycler)?.adapter = mAdapter
    }
}
