/*
 * Forwards profile card events to one lambda together with a ProfileClickType. onClick and
 * onLongClick call it in the same way, so only the type tells the two apart.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.data.ProfileItemCard
import com.selmerix.anumerology.ui.profile.ProfileClickType

class ProfileClickListener(val clickListener: (type: ProfileClickType, profile: ProfileItemCard) -> Unit) {
    fun onClick(type: ProfileClickType, profile: ProfileItemCard) = clickListener(type, profile)
    fun onLongClick(type: ProfileClickType, profile: ProfileItemCard) = clickListener(type, profile)
}
