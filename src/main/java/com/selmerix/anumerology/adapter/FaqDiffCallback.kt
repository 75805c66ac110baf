/*
 * Lets a list adapter diff FAQ items. Two items are the same row when their ids match, and equals
 * decides whether that row rebinds.
 */
package com.selmerix.anumerology.adapter

import androidx.recyclerview.widget.DiffUtil

class FaqDiffCallback : DiffUtil.ItemCallback<FaqDataItem>() {
    override fun areItemsTheSame(oldItem: FaqDataItem, newItem: FaqDataItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FaqDataItem, newItem: FaqDataItem): Boolean {
        return oldItem == newItem
    }
}
