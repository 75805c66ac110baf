/*
 * Tells DiffUtil how to compare Language entries. Rows are matched by id, and a row is redrawn
 * only when equals reports a change.
 */
package com.selmerix.anumerology.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selmerix.anumerology.data.Language

class LanguagesDiffCallback : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem == newItem
    }
}
