/*
 * Shows DirectionContent cards in a RecyclerView and diffs each submitted list with
 * LifeDirectionDiffCallback, so rows are matched by code. Each holder inflates
 * list_item_direction_card through data binding and gives it the item. It also sets a long-press
 * handler that passes the item's action string to the shared LifeDirectionClickListener, because
 * the layout offers no listener variable.
 */
package com.selmerix.anumerology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.databinding.ListItemDirectionCardBinding
import com.selmerix.anumerology.network.DirectionContent

class LifeDirectionAdapter(
    private val context: Context,
    private val clickListener: LifeDirectionClickListener
) : ListAdapter<DirectionContent, LifeDirectionAdapter.ViewHolder>(LifeDirectionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the holder's root view to itself.
        val binding = DataBindingUtil.inflate<ListItemDirectionCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_direction_card,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemDirectionCardBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(direction: DirectionContent) {
            binding.direction = direction
            // The layout has no listener variable, so the long press is wired here, as on the
            // report's content cards.
            binding.lifeDirectionGuideCard.setOnLongClickListener {
                clickListener.onClick(direction.action)
                // Returning true consumes the long press, so the view does not also deliver a
                // plain click for it.
                true
            }
            // Applies the new direction to the views right away instead of on the next frame, so a
            // recycled holder does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
