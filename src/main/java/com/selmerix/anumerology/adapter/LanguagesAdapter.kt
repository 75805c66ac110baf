/*
 * Shows Language values in a RecyclerView, one list_item_language row each. ListAdapter holds the
 * list and diffs updates with LanguagesDiffCallback. onBindViewHolder gives each holder its
 * Language and the shared LanguageClickListener through the binding, and getItemId turns the
 * language id into a stable id.
 */
package com.selmerix.anumerology.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.data.Language
import com.selmerix.anumerology.databinding.ListItemLanguageBinding

class LanguagesAdapter(
    private val clickListener: LanguageClickListener
) : ListAdapter<Language, LanguagesAdapter.ViewHolder>(LanguagesDiffCallback()) {

    init {
        // This works only because getItemId below returns the same value for the same language
        // across list updates.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListItemLanguageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_language,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = getItem(position)
        holder.bind(language)
    }

    override fun getItemId(position: Int): Long {
        // The id is hashed to a Long whatever its type; for example, an Int id of 7 hashes to 7
        // and gives 7L.
        return getItem(position).id.hashCode().toLong()
    }

    inner class ViewHolder(private val binding: ListItemLanguageBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(language: Language) {
            binding.language = language
            // Every row gets the same listener instance that was passed to the constructor.
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }
    }
}
