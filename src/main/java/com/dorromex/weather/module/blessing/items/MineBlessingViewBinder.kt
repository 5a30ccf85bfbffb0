/*
 * Binds one blessing entry of a horizontal-style list to a card showing its image and title, and
 * opens the blessing detail page when tapped. The binder keeps the list it was built with only to
 * know its size, which the holder compares with its adapter position to give the last card a right
 * margin. A tap reports the item's position and routes to the detail page with the entry attached
 * when a user session exists, and otherwise starts login instead.
 */
package com.dorromex.weather.module.blessing.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.dorromex.weather.R
import com.dorromex.weather.bean.ToolBlessingBean
import com.dorromex.weather.bean.UserInfoBean
import me.drakeet.multitype.ItemViewBinder
import app.debug.log.LogTool
import app.device.UserSession
import app.util.DimenUtils
import app.util3.LoginHelper
import app.adreport.EventTracker
import app.device.ImageLoader
import app.util2.LoginUtils
import app.util2.PageRouter

/**
 * @ClassName MineBlessingViewBinder
 * @Description 我的祝福列表项，点击进入祝福详情
 */
class MineBlessingViewBinder : ItemViewBinder<ToolBlessingBean.BlessingSubBean, MineBlessingViewBinder.ViewHolder> {
    /**
     * Only the size of this list is read, on every bind, to decide which item is last.
     */
    private val blessingList: List<Any>
    constructor(mBlessingList: List<Any>){
        blessingList = mBlessingList
    }
    override fun onBindViewHolder(holder: ViewHolder, bean: ToolBlessingBean.BlessingSubBean) {
        holder.bindBlessing(bean, blessingList.size)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.L2, parent, false)
        return ViewHolder(itemView)
    }

    //注意viewHolder是内部类
    inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        fun bindBlessing(bean: ToolBlessingBean.BlessingSubBean, size: Int) {
            itemView.apply {

                // An image address containing ".gif" anywhere goes through loadBitmap, any other
                // through loadImage; both fall back to the b5 drawable.
                if (bean.image.indexOf(".gif") != -1) {
                    ImageLoader.loadBitmap(findViewById<ShapeableImageView>(R.id.item_mint_blessing_img),
                            bean.image, R.drawable.b5)
                } else {
                    ImageLoader.loadImage(findViewById<ShapeableImageView>(R.id.item_mint_blessing_img),
                            bean.image, R.drawable.b5)
                }
                findViewById<TextView>(R.id.item_mint_blessing_txt)!!.apply {
                    text = bean.title
                }

                // The listener is set again on each bind, so it always captures the bean currently
                // shown by this recycled view.
                setOnClickListener { v ->
                    if (UserSession.isLogin()) {
                        // adapterPosition is read at click time, not at bind time.
                        EventTracker.reportMineTabIndex(adapterPosition)
                        PageRouter.openPageWithCallback("/weather/mine_tool_benediction/detail", v.context) { postcard ->
                            LogTool.shared.debug("祝福详情", bean)
                            postcard.withSerializable("mBlessingDetail", bean)
                        }
                    } else {
                        // Both callbacks are empty, so a successful login does not open the detail
                        // page; the user must tap again.
                        LoginUtils.login(itemView.context, object : LoginHelper.LoginCallback {
                            override fun onLoginSuccess(userInfoBean: UserInfoBean) {

                            }

                            override fun onLoginFailure(code: Int, e: String?) {

                            }
                        })
                    }
                }
            }

            // 最后一项额外设置右边距
            val isLast = adapterPosition == size - 1
            // For example, with size 5 only position 4 gets a 12dp right margin; every card gets a
            // 12dp left margin, keeping 12dp gaps between cards.
            val layout: CardView = itemView.findViewById(R.id.oa)!!
            // If the card has no layout params yet, its margins are left unchanged.
            layout.layoutParams?.let { layoutParam ->
                val params = FrameLayout.LayoutParams(layoutParam)
                params.leftMargin = DimenUtils.dpToPx(12)
                params.rightMargin = (if (isLast) DimenUtils.dpToPx(12) else 0)
                itemView.findViewById<CardView>(R.id.oa)!!.layoutParams = params

            }

        }
    }

}
