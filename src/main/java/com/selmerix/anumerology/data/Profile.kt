package com.selmerix.anumerology.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign a new row id on insert. Dates are stored as text.
 */
@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String = "",
    var dateOfBirth: String = "",
    var fatherDateOfBirth: String = "",
    var motherDateOfBirth: String = "",
    var individuality: Int = 0,
    var character: String = "",
    var gender: Int = 0,
    var createdAt: String = "",
    var updatedAt: String = "",
    var status: Int = 0
)
