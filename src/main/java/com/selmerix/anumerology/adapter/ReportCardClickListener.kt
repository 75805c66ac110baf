/*
 * Passes a report content card and an integer type to a lambda.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.network.ReportGeneralContentCard

class ReportCardClickListener(val clickListener: (type: Int, card: ReportGeneralContentCard) -> Unit) {
    fun onClick(type: Int, card: ReportGeneralContentCard) = clickListener(type, card)
}
