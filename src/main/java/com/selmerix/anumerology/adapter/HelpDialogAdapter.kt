/*
 * Turns a list of FAQ entries into a RecyclerView list with three row kinds: section headers,
 * plain help rows and card help rows. addData maps each entry to a HelpDialogDataItem on a
 * background dispatcher, then hands the result to ListAdapter on the main thread. For each
 * position, getItemViewType picks a view type code from the item's subclass, onCreateViewHolder
 * inflates the layout for that code, and onBindViewHolder casts the item back to the same subclass
 * to bind it. Stable ids come from HelpDialogDataItem.id, so RecyclerView can match rows across
 * list updates.
 */
package com.selmerix.anumerology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.databinding.ListItemHeaderBinding
import com.selmerix.anumerology.databinding.ListItemHelpBinding
import com.selmerix.anumerology.databinding.ListItemHelpCardBinding
import com.selmerix.anumerology.network.FaqGeneralContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getItemViewType and onCreateViewHolder must use the same three values, because each code selects
 * both the layout and the holder class.
 */
private const val VIEW_TYPE_HEADER = 0x1
private const val VIEW_TYPE_ITEM = 0x2
private const val VIEW_TYPE_ITEM_CARD = 0x3

class HelpDialogAdapter(
    private val context: Context
) : ListAdapter<HelpDialogDataItem, RecyclerView.ViewHolder>(HelpDialogDiffCallback()) {

    /**
     * Scope for the mapping work in addData; it runs on the Default dispatcher, so the list is
     * built off the main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    init {
        // Each id comes from getItemId below, which returns the item's own id.
        setHasStableIds(true)
    }

    /**
     * A null list submits an empty list, which clears the rows. An entry of type "2" becomes an
     * Item and "3" becomes an ItemCard; any other value becomes a Header holding only the entry's
     * title.
     */
    fun addData(faqContent: List<FaqGeneralContent>?) {
        adapterScope.launch {
            val list = faqContent?.map { faq ->
                when (faq.type) {
                    "2" -> HelpDialogDataItem.Item(faq)
                    "3" -> HelpDialogDataItem.ItemCard(faq)
                    else -> HelpDialogDataItem.Header(faq.title)
                }
            } ?: emptyList()
            // The list is built in the background, but submitList is called on the main thread.
            withContext(Dispatchers.Main) {
                submitList(list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<ListItemHeaderBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_item_header, parent, false)
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = DataBindingUtil.inflate<ListItemHelpBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_item_help, parent, false)
                ItemViewHolder(binding)
            }
            VIEW_TYPE_ITEM_CARD -> {
                val binding = DataBindingUtil.inflate<ListItemHelpCardBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_item_help_card, parent, false)
                ItemCardViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // This cast holds because getItemViewType returned VIEW_TYPE_HEADER for this
                // position, and onCreateViewHolder built a HeaderViewHolder for that code.
                val header = getItem(position) as HelpDialogDataItem.Header
                holder.bind(header.text)
            }
            is ItemViewHolder -> {
                val item = getItem(position) as HelpDialogDataItem.Item
                holder.bind(item.helpDialogContent)
            }
            is ItemCardViewHolder -> {
                val itemCard = getItem(position) as HelpDialogDataItem.ItemCard
                holder.bind(itemCard.helpDialogContent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because HelpDialogDataItem is sealed with exactly these three
        // subclasses.
        return when (getItem(position)) {
            is HelpDialogDataItem.Header -> VIEW_TYPE_HEADER
            is HelpDialogDataItem.Item -> VIEW_TYPE_ITEM
            is HelpDialogDataItem.ItemCard -> VIEW_TYPE_ITEM_CARD
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    inner class ItemViewHolder(
        private val binding: ListItemHelpBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(faqContent: FaqGeneralContent) {
            binding.faq = faqContent
            // executePendingBindings applies the new faq value at once rather than on the next
            // frame, so a recycled row does not briefly show its old content.
            binding.executePendingBindings()
        }
    }

    inner class ItemCardViewHolder(
        private val binding: ListItemHelpCardBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(faqContent: FaqGeneralContent) {
            binding.faq = faqContent
            binding.executePendingBindings()
        }
    }

    inner class HeaderViewHolder(
        private val binding: ListItemHeaderBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            // Unlike the other holders, the header sets its text view directly instead of going
            // through a binding variable.
            binding.listItemSectionText.text = text
            binding.executePendingBindings()
        }
    }
}
