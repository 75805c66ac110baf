package com.selmerix.anumerology.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selmerix.anumerology.data.ProfileItemCard

class ProfileDiffCallback : DiffUtil.ItemCallback<ProfileItemCard>() {
    override fun areItemsTheSame(oldItem: ProfileItemCard, newItem: ProfileItemCard): Boolean {
        return oldItem.id == newItem.id
    }

    // Data class equality, so a change of isSelected rebinds the card.
    override fun areContentsTheSame(oldItem: ProfileItemCard, newItem: ProfileItemCard): Boolean {
        return oldItem == newItem
    }
}
