/*
 * Defines the two FAQ row kinds, headers and entries, each taking its Long id from the hash of its
 * text or code.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.network.FaqGeneralContent

sealed class FaqDataItem {
    abstract val id: Long

    data class Header(val text: String) : FaqDataItem() {
        override val id = text.hashCode().toLong()
    }

    data class Item(val faqContent: FaqGeneralContent) : FaqDataItem() {
        override val id: Long = faqContent.code.hashCode().toLong()
    }
}
