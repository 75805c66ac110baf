/*
 * Shows store entries under section headers in a RecyclerView. addData maps raw StoreContent to
 * StoreDataItem rows on a background coroutine, then submits them on the main thread so
 * ListAdapter can diff them against the old list. getItemViewType picks the layout for each
 * position, onCreateViewHolder inflates it, and onBindViewHolder casts the row to the type that
 * view type implies. Every item row shares the constructor's StoreClickListener.
 */
package com.selmerix.anumerology.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.databinding.ListItemHeaderBinding
import com.selmerix.anumerology.databinding.ListItemStoreBinding
import com.selmerix.anumerology.network.StoreContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val VIEW_TYPE_HEADER = 1
private const val VIEW_TYPE_ITEM = 2

class StoreAdapter(private val clickListener: StoreClickListener):
    ListAdapter<StoreDataItem,RecyclerView.ViewHolder>(StoreDiffCallback()) {

    /**
     * Runs the list mapping on the Default dispatcher, off the main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    init {
        // Ids come from getItemId, so two headers with the same title, or two items with the same
        // code, share an id.
        setHasStableIds(true)
    }

    fun addData(storeContent: List<StoreContent>?) {
        adapterScope.launch {
            // Entries of type "1" become section headers
            val items = storeContent?.map { content ->
                if (content.type=="1")
                    StoreDataItem.Header(content.title)
                else
                    StoreDataItem.Item(content)
            }?: listOf()
            // submitList is called back on the main thread.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {
            VIEW_TYPE_HEADER -> {
                HeaderViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_header, parent, false))
            }
            VIEW_TYPE_ITEM -> {
                ItemViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_store, parent, false))
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The cast holds only because getItemViewType gave this position the header type.
            val headerItem = getItem(position) as StoreDataItem.Header
            holder.bind(headerItem.text)
        } else if(holder is ItemViewHolder) {
            val item = getItem(position) as StoreDataItem.Item
            holder.bind(item.storeContent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The sealed class makes this when exhaustive, so it needs no else branch.
        return when (getItem(position)) {
            is StoreDataItem.Header -> VIEW_TYPE_HEADER
            is StoreDataItem.Item -> VIEW_TYPE_ITEM
        }
    }
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    inner class ItemViewHolder(private val binding: ListItemStoreBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(storeContent: StoreContent) {
            binding.store = storeContent
            binding.clickListener = clickListener
            // Applies the bindings now, so a recycled row does not show its old entry for a frame.
            binding.executePendingBindings()
        }
    }
    inner class HeaderViewHolder(private val binding: ListItemHeaderBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.listItemSectionText.text = text
            binding.executePendingBindings()
        }
    }
}
