/*
 * Wraps a lambda so layouts can pass the tapped StoreContent to onClick.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.network.StoreContent

class StoreClickListener(val clickListener: (StoreContent) -> Unit) {
    fun onClick(storeContent: StoreContent) = clickListener.invoke(storeContent)
}
