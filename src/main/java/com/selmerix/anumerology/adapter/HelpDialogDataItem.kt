/*
 * Wraps help content in three row kinds for HelpDialogAdapter, each exposing a Long id for stable
 * ids. Items and cards hash the entry's code, while headers hash their text.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.network.FaqGeneralContent

sealed class HelpDialogDataItem {
    abstract val id: Long

    data class Item(val helpDialogContent: FaqGeneralContent): HelpDialogDataItem() {
        /**
         * The Int hash is widened to a Long; for example, a code hashing to -5 gives the id -5L.
         */
        override val id = helpDialogContent.code.hashCode().toLong()
    }

    data class ItemCard(val helpDialogContent: FaqGeneralContent): HelpDialogDataItem() {
        override val id = helpDialogContent.code.hashCode().toLong()
    }

    data class Header(val text: String): HelpDialogDataItem() {
        override val id = text.hashCode().toLong()
    }
}
