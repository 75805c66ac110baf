@file:JvmName("ReportContentAdapterKt")

package com.selmerix.anumerology.adapter

/**
 * Content, ad, header and description match the type strings mapped in addData. Buy (3) also
 * catches every unmapped type.
 */
const val VIEW_TYPE_CONTENT = 1
const val VIEW_TYPE_AD = 2
const val VIEW_TYPE_BUY = 3
const val VIEW_TYPE_CONTENT_HEADER = 4
const val VIEW_TYPE_CONTENT_DESCRIPTION = 5
