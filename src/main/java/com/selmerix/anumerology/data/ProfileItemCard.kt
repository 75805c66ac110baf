/*
 * Projection of four profile columns for list cards; Room skips isSelected, so it starts false in
 * each query result.
 */
package com.selmerix.anumerology.data

import androidx.room.ColumnInfo
import androidx.room.Ignore

data class ProfileItemCard(
    @ColumnInfo(name = "id")
    var id: Long = 0,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "dateOfBirth")
    var dateOfBirth: String = "",
    @ColumnInfo(name = "character")
    var character: String = "",
    @Ignore
    var isSelected: Boolean = false
)
