/*
 * DiffUtil comparison for report list items. The same id keeps the row, and equals decides whether
 * its content is rebound.
 */
package com.selmerix.anumerology.adapter

import androidx.recyclerview.widget.DiffUtil

class ReportContentDiffCallback : DiffUtil.ItemCallback<ReportDataItem>() {
    override fun areItemsTheSame(oldItem: ReportDataItem, newItem: ReportDataItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ReportDataItem, newItem: ReportDataItem): Boolean {
        return oldItem == newItem
    }
}
