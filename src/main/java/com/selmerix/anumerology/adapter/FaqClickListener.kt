/*
 * Wraps a lambda so that a FAQ entry can be forwarded to a click handler.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.network.FaqGeneralContent

class FaqClickListener(val clickListener: (faqContent: FaqGeneralContent) -> Unit) {

    fun onClick(faqContent: FaqGeneralContent) = clickListener(faqContent)
}
