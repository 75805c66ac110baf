/*
 * Matches store list items by id for DiffUtil and rebinds one only when equals finds that its data
 * changed.
 */
package com.selmerix.anumerology.adapter

import androidx.recyclerview.widget.DiffUtil

class StoreDiffCallback : DiffUtil.ItemCallback<StoreDataItem>() {
    override fun areItemsTheSame(oldItem: StoreDataItem, newItem: StoreDataItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoreDataItem, newItem: StoreDataItem): Boolean {
        return oldItem == newItem
    }
}
