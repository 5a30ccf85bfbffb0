/*
 * Renders MineToolBean entries as tool cells in a MultiType list. onCreateViewHolder inflates each
 * cell, and onBindViewHolder hands the bean to ViewHolder.bindData. That method sets the cell's
 * layout weight from the screen width, loads the icon, shows the name in white and attaches a
 * click listener. On a click, a tool that needs login sends a logged-out user to login. Otherwise
 * the bean's type decides between an in-app route and a URL.
 */
package com.dorromex.weather.module.weather.adapter.items

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.dorromex.weather.R
import com.dorromex.weather.bean.MineToolBean
import me.drakeet.multitype.ItemViewBinder
import lib.common.base.screen.ScreenUtils
import app.debug.log.LogTool
import app.device.DeviceUtils
import app.device.UserSession
import app.device.ImageLoader
import app.util2.LoginUtils
import app.util2.PageRouter

class HomeHeadToolBinderViewBinder : ItemViewBinder<MineToolBean, HomeHeadToolBinderViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: MineToolBean) {
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(bean: MineToolBean) {
            // For example, a width of 1082 gives a weight of 216, the same as 1080.
            val params = itemView.findViewById<LinearLayout>(R.id.ra)!!.layoutParams as LinearLayout.LayoutParams
            // weight is a fifth of the screen width, divided as whole numbers
            params.weight = (ScreenUtils.getScreenWidth(itemView.context) / 5).toFloat()
            // Assigning the params back makes the view lay itself out again with the new weight.
            itemView.findViewById<LinearLayout>(R.id.ra)!!.layoutParams = params
            ImageLoader.loadImage(itemView.findViewById<ShapeableImageView>(R.id.item_mint_tool_img),bean.icon, R.mipmap.q1)
            itemView.findViewById<TextView>(R.id.item_mint_tool_txt)!!.text = bean.name

            // White is set on every bind, whatever colour the layout declares.
            itemView.findViewById<TextView>(R.id.item_mint_tool_txt)!!.setTextColor(Color.WHITE)

            // Each bind sets a new listener, so a recycled cell always acts on the bean it now
            // shows.
            itemView.setOnClickListener(ToolClickListener(itemView, bean))
        }

        inner class ToolClickListener(private val itemView: View, private val bean: MineToolBean) : View.OnClickListener{
            override fun onClick(view: View?) {
                // The login check runs first, and when it fails the type is never looked at.
                if (bean.isCheckLogin && !UserSession.instance.isLogin()) {
                    LoginUtils.login(itemView.context)
                    return
                }
                when(bean.type){
                    0 -> {
                        PageRouter.openPage(
                            bean.routePath,
                            itemView.context
                        )
                    }
                    1 -> {
                        DeviceUtils.shared.openUrl(itemView.context, bean.routePath)
                    }
                    else -> {
                        // Any type other than 0 or 1 only logs an error and does nothing else.
                        LogTool.shared.error(
                            "个人页工具",
                            "点击类型异常"
                        )
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.M2, parent, false)
        return ViewHolder(view)
    }

}
