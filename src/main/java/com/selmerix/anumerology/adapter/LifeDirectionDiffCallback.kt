/*
 * Compares direction cards for DiffUtil. Identity comes from the code field rather than an id, and
 * any equals difference makes the card rebind.
 */
package com.selmerix.anumerology.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selmerix.anumerology.network.DirectionContent

class LifeDirectionDiffCallback : DiffUtil.ItemCallback<DirectionContent>() {
    override fun areItemsTheSame(oldItem: DirectionContent, newItem: DirectionContent): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: DirectionContent, newItem: DirectionContent): Boolean {
        return oldItem == newItem
    }
}
