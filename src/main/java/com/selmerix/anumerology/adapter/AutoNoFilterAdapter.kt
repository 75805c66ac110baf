/*
 * Array adapter whose filter never narrows the list: performFiltering always returns the full
 * items array, so a dropdown built on it shows every entry whatever text is typed.
 */
package com.selmerix.anumerology.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class AutoNoFilterAdapter(context: Context, resource: Int, val items: Array<String>) :
    ArrayAdapter<String>(context, resource, items) {

    override fun getFilter(): Filter  = DisabledFilter()

    private inner class DisabledFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            return FilterResults().apply {
                values = items
                count = items.size
            }
        }

        override fun publishResults(prefix: CharSequence?, results: FilterResults?) {
            // The filter leaves the adapter's data untouched, so only a redraw is requested.
            notifyDataSetChanged()
        }
    }
}
