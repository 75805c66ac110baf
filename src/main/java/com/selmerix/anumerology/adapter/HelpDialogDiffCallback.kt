/*
 * Diffs help dialog items for a list adapter. Matching ids mark one row across updates, and an
 * equals mismatch makes that row rebind.
 */
package com.selmerix.anumerology.adapter

import androidx.recyclerview.widget.DiffUtil

class HelpDialogDiffCallback : DiffUtil.ItemCallback<HelpDialogDataItem>() {
    override fun areItemsTheSame(oldItem: HelpDialogDataItem, newItem: HelpDialogDataItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HelpDialogDataItem, newItem: HelpDialogDataItem): Boolean {
        return oldItem == newItem
    }
}
