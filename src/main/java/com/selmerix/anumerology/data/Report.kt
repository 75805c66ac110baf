/*
 * Room entity keyed by the profileId string; every field has a default, so it can be built with no
 * arguments.
 */
package com.selmerix.anumerology.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Report(
    @PrimaryKey
    var profileId: String = "",
    var qualityAd: String = "",
    var businessMainAd: String = "",
    var careerAd: String = "",
    var healthAd: String = "",
    var lifeDirectionAd: String = "",
    var createdAt: String = "",
    var updatedAt: Int = 0,
    var status: Int = 0,

    )
