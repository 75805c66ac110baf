/*
 * Wraps each ReportGeneralContentCard as one of five kinds of report row (content, header,
 * description, ad, buy), so a list can pick a layout by subclass while every row carries a Long
 * id.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.network.ReportGeneralContentCard

sealed class ReportDataItem {
    /**
     * Each subclass computes this once at construction from its card's code hash widened to Long,
     * so rows built from cards with equal codes share an id, even across different subclasses.
     */
    abstract val id: Long

    data class Content(val reportContent: ReportGeneralContentCard) : ReportDataItem() {
        override val id: Long  = reportContent.code.hashCode().toLong()
    }

    data class ContentHeader(val reportContent: ReportGeneralContentCard) : ReportDataItem() {
        override val id: Long  = reportContent.code.hashCode().toLong()
    }

    data class ContentDescription(val reportContent: ReportGeneralContentCard) : ReportDataItem() {
        override val id: Long  = reportContent.code.hashCode().toLong()
    }

    data class Ad(val adContent: ReportGeneralContentCard) : ReportDataItem() {
        override val id: Long  = adContent.code.hashCode().toLong()
    }

    data class Buy(val buyContent: ReportGeneralContentCard) : ReportDataItem() {
        override val id: Long  = buyContent.code.hashCode().toLong()
    }
}
