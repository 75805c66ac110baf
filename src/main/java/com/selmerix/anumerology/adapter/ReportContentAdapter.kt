/*
 * Turns a list of report cards into RecyclerView rows, picking one of five layouts for each card
 * from its type string. addData wraps each card in a ReportDataItem subtype and hands the list to
 * ListAdapter, which diffs it with ReportContentDiffCallback. getItemViewType maps each subtype
 * back to a view-type constant, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder casts the item to the subtype that holder expects. Taps and long presses go to
 * the shared ReportCardClickListener, tagged with one of the same constants. Expandable content
 * cards show or hide their body in place, animated with a transition over rootView.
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
import com.selmerix.anumerology.databinding.ListItemAdBinding
import com.selmerix.anumerology.databinding.ListItemBuyBinding
import com.selmerix.anumerology.databinding.ListItemContentCardBinding
import com.selmerix.anumerology.databinding.ListItemGeneralReportCardBinding
import com.selmerix.anumerology.databinding.ListItemHeaderCardBinding
import com.selmerix.anumerology.network.ReportGeneralContentCard

/**
 * These constants serve both as RecyclerView view types and as the action code passed to
 * ReportCardClickListener.onClick, so VIEW_TYPE_BUY also reports the remove-ad button on ad rows.
 */
const val VIEW_TYPE_CONTENT = 1
const val VIEW_TYPE_AD = 2
const val VIEW_TYPE_BUY = 3
const val VIEW_TYPE_CONTENT_HEADER = 4
const val VIEW_TYPE_CONTENT_DESCRIPTION = 5

class ReportContentAdapter(
    private val context: Context,
    private val clickListener: ReportCardClickListener,
    private val rootView: ViewGroup
) :
    ListAdapter<ReportDataItem, RecyclerView.ViewHolder>(ReportContentDiffCallback()) {

    init {
        // getItemId returns each item's id, so with stable ids on, every item in a submitted list
        // needs a distinct id that stays the same across updates.
        setHasStableIds(true)
    }

    fun addData(reportContents: List<ReportGeneralContentCard>?) {
        val newData = reportContents?.map {
            // Any type string other than "1", "2", "4" or "5" falls to Buy. For example, "3" and
            // an unexpected value both give a Buy row.
            when (it.type) {
                "1" -> ReportDataItem.Content(it)
                "2" -> ReportDataItem.Ad(it)
                "4" -> ReportDataItem.ContentHeader(it)
                "5" -> ReportDataItem.ContentDescription(it)
                else -> {
                    ReportDataItem.Buy(it)
                }
            }
        }
        // A null list submits an empty list, so the old rows are removed. ListAdapter diffs the
        // new list against the current one before updating.
        submitList(newData ?: emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes only from getItemViewType, so values 1 to 5 are the only ones expected
        // here. Anything else throws.
        return when (viewType) {
            VIEW_TYPE_CONTENT -> {
                val binding = DataBindingUtil.inflate<ListItemGeneralReportCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_general_report_card,
                    parent,
                    false
                )
                // The content holder gets rootView so its expand transition can move the sibling
                // rows as well as its own card.
                ContentViewHolder(binding, clickListener, rootView)
            }
            VIEW_TYPE_AD -> {
                val binding = DataBindingUtil.inflate<ListItemAdBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_ad,
                    parent,
                    false
                )
                AdViewHolder(binding, clickListener)
            }
            VIEW_TYPE_BUY -> {
                val binding = DataBindingUtil.inflate<ListItemBuyBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_buy,
                    parent,
                    false
                )
                BuyViewHolder(binding, clickListener)
            }
            VIEW_TYPE_CONTENT_HEADER -> {
                val binding = DataBindingUtil.inflate<ListItemHeaderCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_header_card,
                    parent,
                    false
                )
                ContentHeaderViewHolder(binding)
            }
            VIEW_TYPE_CONTENT_DESCRIPTION -> {
                val binding = DataBindingUtil.inflate<ListItemContentCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_content_card,
                    parent,
                    false
                )
                ContentDescriptionViewHolder(binding, clickListener)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder class and the item subtype match because both come from getItemViewType for
        // the same position. If they ever differed, the cast would throw ClassCastException.
        when (holder) {
            is ContentViewHolder -> {
                val item = (getItem(position) as ReportDataItem.Content)
                holder.bind(item.reportContent)
            }
            is AdViewHolder -> {
                val item = (getItem(position) as ReportDataItem.Ad)
                holder.bind(item.adContent)
            }
            is BuyViewHolder -> {
                val item = (getItem(position) as ReportDataItem.Buy)
                holder.bind(item.buyContent)
            }
            is ContentHeaderViewHolder -> {
                val item = (getItem(position) as ReportDataItem.ContentHeader)
                holder.bind(item.reportContent)
            }
            is ContentDescriptionViewHolder -> {
                val item = (getItem(position) as ReportDataItem.ContentDescription)
                holder.bind(item.reportContent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while these five branches cover every
        // ReportDataItem subtype. A new subtype needs a branch here and in the two methods above.
        return when (getItem(position)) {
            is ReportDataItem.Ad -> VIEW_TYPE_AD
            is ReportDataItem.Buy -> VIEW_TYPE_BUY
            is ReportDataItem.Content -> VIEW_TYPE_CONTENT
            is ReportDataItem.ContentHeader -> VIEW_TYPE_CONTENT_HEADER
            is ReportDataItem.ContentDescription -> VIEW_TYPE_CONTENT_DESCRIPTION
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    inner class ContentViewHolder(
        private val binding: ListItemGeneralReportCardBinding,
        private val clickListener: ReportCardClickListener,
        private val rootView: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused, so every listener set here replaces the one from the card this row
         * showed before.
         */
        fun bind(report: ReportGeneralContentCard) {
            binding.report = report
            if(report.expandable) {
                binding.reportCard.setOnClickListener {
                    // The transition has to start before the visibility change so that
                    // AutoTransition records the layout first and then animates the change over
                    // the whole of rootView.
                    TransitionManager.beginDelayedTransition(rootView, AutoTransition())
                    binding.reportCardContent.visibility =
                        if(binding.reportCardContent.visibility == View.VISIBLE){
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    // The check reads the new visibility. A collapsed card that is tapped becomes
                    // VISIBLE and its icon ends at 0 degrees. A second tap hides the body and the
                    // icon ends at 180. startAnimation only plays the turn, while setting rotation
                    // keeps the final angle after it.
                    if(binding.reportCardContent.visibility == View.VISIBLE){
                        val anim = AnimationUtils.loadAnimation(context, R.anim.more_to_less_rotation)
                        binding.reportCardStateIcon.startAnimation(anim)
                        binding.reportCardStateIcon.rotation = 0f
                    } else {
                        val anim = AnimationUtils.loadAnimation(context, R.anim.less_to_more_rotation)
                        binding.reportCardStateIcon.startAnimation(anim)
                        binding.reportCardStateIcon.rotation = 180f
                    }
                }
            } else {
                // A recycled row drops the tap of the card it showed before, and its content shows.
                binding.reportCard.setOnClickListener(null)
                binding.reportCardContent.visibility = View.VISIBLE
            }
            // Every content card handles a long press, expandable or not. Returning true consumes
            // the press, so a tap does not also fire after it.
            binding.reportCard.setOnLongClickListener {
                clickListener.onClick(VIEW_TYPE_CONTENT, report)
                true
            }
            // Applies the new binding values now instead of on the next frame, so the row is
            // measured with this card's data.
            binding.executePendingBindings()
        }
    }

    inner class AdViewHolder(
        private val binding: ListItemAdBinding,
        private val clickListener: ReportCardClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(report: ReportGeneralContentCard) {
            binding.report = report
            // Watching an ad reports VIEW_TYPE_AD. Removing ads reports VIEW_TYPE_BUY, the same
            // code as the unlock button on buy rows, so the listener can tell them apart only by
            // the card passed with it.
            binding.watchAdButton.setOnClickListener {
                clickListener.onClick(VIEW_TYPE_AD, report)
            }
            binding.removeAdButton.setOnClickListener {
                clickListener.onClick(VIEW_TYPE_BUY, report)
            }
            binding.executePendingBindings()
        }
    }

    inner class BuyViewHolder(
        private val binding: ListItemBuyBinding,
        private val clickListener: ReportCardClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(report: ReportGeneralContentCard) {
            binding.report = report
            // The unlock button is the only action on a buy row.
            binding.reportUnlockButton.setOnClickListener {
                clickListener.onClick(VIEW_TYPE_BUY, report)
            }
            binding.executePendingBindings()
        }
    }

    inner class ContentDescriptionViewHolder(
        private val binding: ListItemContentCardBinding,
        private val clickListener: ReportCardClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(report: ReportGeneralContentCard) {
            binding.content = report
            // A long press on a description card reports VIEW_TYPE_CONTENT, the same code as a
            // general content card.
            binding.itemContentCard.setOnLongClickListener {
                clickListener.onClick(VIEW_TYPE_CONTENT, report)
                true
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Header rows only show data, so this holder takes no click listener.
     */
    inner class ContentHeaderViewHolder(
        private val binding: ListItemHeaderCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(report: ReportGeneralContentCard) {
            binding.content = report
            binding.executePendingBindings()
        }
    }
}
