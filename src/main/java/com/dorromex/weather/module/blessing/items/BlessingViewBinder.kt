/*
 * MultiType binder for one blessing category row. It sets the title and hint, then fills a
 * horizontal RecyclerView with the category's sub-items through a nested MultiTypeAdapter that
 * renders each BlessingSubBean with MineBlessingViewBinder.
 */
package com.dorromex.weather.module.blessing.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.weather.bean.ToolBlessingBean
import com.dorromex.weather.databinding.ItemBlessingBinderBinding
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 祝福分类：标题、提示语和一行横向滑动的祝福视频卡片
 */
class BlessingViewBinder : ItemViewBinder<ToolBlessingBean, BlessingViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemBlessingBinderBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ToolBlessingBean) {
        holder.bind(item)
    }

    class ViewHolder(private val binding: ItemBlessingBinderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ToolBlessingBean) {
            binding.titleText.text = item.title
            binding.hintText.text = item.hint
            // A null list becomes an empty one, so the inner list shows nothing instead of
            // failing.
            val list = item.list ?: emptyList()
            // A new adapter and layout manager are built on every bind, so a recycled row never
            // keeps the previous category's items; the same list also goes to
            // MineBlessingViewBinder's constructor.
            val adapter = MultiTypeAdapter()
            adapter.register(ToolBlessingBean.BlessingSubBean::class.java, MineBlessingViewBinder(list))
            adapter.items = list
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter
        }
    }
}
