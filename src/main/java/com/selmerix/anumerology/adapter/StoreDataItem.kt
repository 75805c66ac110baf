/*
 * Store list rows, headers or StoreContent items, each with a Long id hashed from its title or
 * code.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.network.StoreContent

sealed class StoreDataItem {
    abstract val id: Long
    data class Header(val text: String):StoreDataItem() {
        override val id = text.hashCode().toLong()
    }
    data class Item(val storeContent: StoreContent): StoreDataItem() {
        override val id = storeContent.code.hashCode().toLong()
    }
}
