/*
 * Lists ProfileItemCard entries on data-bound cards and uses ProfileDiffCallback to match rows by
 * id across submitted lists. Each bind gives the card both its profile and the shared
 * ProfileClickListener. Click handling therefore sits in the layout binding, unlike the direction
 * cards, where the holder sets the listener itself.
 */
package com.selmerix.anumerology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.data.ProfileItemCard
import com.selmerix.anumerology.databinding.ListItemProfileCardBinding

class ProfileAdapter(
    private val context: Context,
    private val clickListener: ProfileClickListener
) : ListAdapter<ProfileItemCard, ProfileAdapter.ViewHolder>(ProfileDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The card is inflated unattached, because RecyclerView attaches holder views itself.
        val binding = DataBindingUtil.inflate<ListItemProfileCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_profile_card,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemProfileCardBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(profile: ProfileItemCard) {
            binding.profile = profile
            // The listener is set again on every bind, so a recycled card always refers to this
            // adapter's listener.
            binding.clickListener = clickListener
            // Flushes the profile and listener into the views now, so a reused card shows the new
            // profile at once.
            binding.executePendingBindings()
        }
    }
}
