/*
 * Shows FAQ content in a RecyclerView as a mix of section headers and cards that expand to show
 * their answer. addData turns the raw content into FaqDataItem rows on a background coroutine and
 * then hands the list to submitList on the main thread, where ListAdapter diffs it using
 * FaqDiffCallback. getItemViewType picks the header or card type from each row's subtype,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the row to the
 * subtype its holder expects, so these three methods must stay in agreement. Row ids for stable-id
 * mode come from FaqDataItem.id.
 */
package com.selmerix.anumerology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.selmerix.anumerology.R
import com.selmerix.anumerology.databinding.ListItemFaqCardBinding
import com.selmerix.anumerology.databinding.ListItemHeaderBinding
import com.selmerix.anumerology.network.FaqGeneralContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view type codes are produced by getItemViewType and matched in onCreateViewHolder, so the
 * two values only need to differ.
 */
private const val VIEW_TYPE_HEADER = 1

private const val VIEW_TYPE_ITEM = 2

class FaqAdapter(
    private val context: Context,
    private val clickListener: FaqClickListener,
    private val rootView: ViewGroup
) : ListAdapter<FaqDataItem, RecyclerView.ViewHolder>(FaqDiffCallback()) {

    /**
     * Mapping runs on Dispatchers.Default so that building the row list stays off the main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    init {
        // Stable ids let RecyclerView track rows across updates, and getItemId supplies them from
        // each row's id.
        setHasStableIds(true)
    }

    inner class HeaderViewHolder(private val binding: ListItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            binding.listItemSectionText.text = text
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(private val binding: ListItemFaqCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(faqContent: FaqGeneralContent) {
            binding.faq = faqContent
            // Toggles the answer and rotates the state icon to match
            binding.faqCard.setOnClickListener {
                // The delayed transition has to begin before the visibility change, so that the
                // resulting layout change under rootView is animated.
                TransitionManager.beginDelayedTransition(rootView, AutoTransition())
                binding.faqCardContent.visibility =
                    if (binding.faqCardContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // The check happens after the toggle, so VISIBLE here means the card has just been
                // expanded.
                if (binding.faqCardContent.visibility == View.VISIBLE) {
                    binding.faqCardStateIcon.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.more_to_less_rotation
                        )
                    )
                    // The view animation does not change the icon's rotation property, so the
                    // final angle is set directly: 0 when expanded and 180 when collapsed.
                    binding.faqCardStateIcon.rotation = 0F
                } else {
                    binding.faqCardStateIcon.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.less_to_more_rotation
                        )
                    )
                    binding.faqCardStateIcon.rotation = 180F
                }
            }
            // Applying the binding now means the card has its content before it is measured and
            // drawn.
            binding.executePendingBindings()
        }
    }

    fun addData(faqContent: List<FaqGeneralContent>?) {
        adapterScope.launch {
            // A type of "1" becomes a header built from the title, and any other type becomes a
            // card. For example, types "1", "2", "2" give Header, Item, Item. A null input yields
            // an empty list, which clears the adapter.
            val itemsWithHeaders: List<FaqDataItem> = faqContent?.map { content ->
                when (content.type) {
                    "1" -> FaqDataItem.Header(content.title)
                    else -> FaqDataItem.Item(content)
                }
            } ?: emptyList()
            // submitList is switched to the main thread so that the list change reaches the
            // adapter from the UI thread.
            withContext(Dispatchers.Main) {
                submitList(itemsWithHeaders)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.list_item_header, parent, false
                )
            )
            VIEW_TYPE_ITEM -> ItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.list_item_faq_card, parent, false
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is HeaderViewHolder -> {
                // This cast matches because getItemViewType chose the holder type from the same
                // position's subtype.
                val headerItem = getItem(position) as FaqDataItem.Header
                holder.bind(headerItem.text)
            }

            is ItemViewHolder -> {
                val item = getItem(position) as FaqDataItem.Item
                holder.bind(item.faqContent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because FaqDataItem is sealed, this when covers every subtype without an else branch.
        return when (getItem(position)) {
            is FaqDataItem.Header -> VIEW_TYPE_HEADER
            is FaqDataItem.Item -> VIEW_TYPE_ITEM
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }


}
