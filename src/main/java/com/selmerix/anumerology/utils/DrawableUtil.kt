/*
 * Maps numbers passed as strings to colour and drawable resource IDs, and converts dp and sp to
 * pixels. The colour, text colour and drawable lookups pair 1/6, 2/7, 3/8 and 4/9 into the same
 * groups. Any other string, including "5", empty or non-digit text, falls to the earth group.
 * These three mappings must change together to stay consistent.
 */
package com.selmerix.anumerology.utils

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.selmerix.anumerology.R

/**
 * Returns float pixels scaled by the context's current display metrics.
 */
fun getValueFromDp(context: Context, dp: Int) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
)

fun getValueFromSp(context: Context, sp: Int) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics
)

fun getCharacterColor(context: Context, character: String) = when (character) {
    "1", "6" -> ContextCompat.getColor(context, R.color.metal)
    "2", "7" -> ContextCompat.getColor(context, R.color.water)
    "3", "8" -> ContextCompat.getColor(context, R.color.fire)
    "4", "9" -> ContextCompat.getColor(context, R.color.wood)
    else      -> ContextCompat.getColor(context, R.color.earth)
}

fun getCharacterTextColor(context: Context, character: String) = when (character) {
    "1", "6" -> ContextCompat.getColor(context, R.color.metal_text)
    "2", "7" -> ContextCompat.getColor(context, R.color.water_text)
    "3", "8" -> ContextCompat.getColor(context, R.color.fire_text)
    "4", "9" -> ContextCompat.getColor(context, R.color.wood_text)
    else      -> ContextCompat.getColor(context, R.color.earth_text)
}

/**
 * Only "6", "7" and "9" get the special colour; every other value returns the caller's
 * defaultColor unchanged.
 */
fun getSpecialDirectionColor(context: Context, number: String, defaultColor: Int) = when {
    number == "6" || number == "7" || number == "9" ->
        ContextCompat.getColor(context, R.color.life_direction_special)
    else -> defaultColor
}

fun getCharacterDrawable(character: String) = when (character) {
    "1", "6" -> R.drawable.character_metal_wrapper
    "2", "7" -> R.drawable.character_water_wrapper
    "3", "8" -> R.drawable.character_fire_wrapper
    "4", "9" -> R.drawable.character_wood_wrapper
    else      -> R.drawable.character_earth_wrapper
}

/**
 * Expects two-letter compass codes in lowercase; anything else shows the broken-image icon.
 */
fun getDirectionDrawable(direction: String) = when(direction) {
    "ee" -> R.drawable.ic_direction_east_24
    "ne" -> R.drawable.ic_direction_north_east_24
    "nn" -> R.drawable.ic_direction_north_24
    "nw" -> R.drawable.ic_direction_north_west_24
    "se" -> R.drawable.ic_direction_south_east_24
    "ss" -> R.drawable.ic_direction_south_24
    "sw" -> R.drawable.ic_direction_south_west_24
    "ww" -> R.drawable.ic_direction_west_24
    else -> R.drawable.ic_broken_image_24
}

/**
 * Shows the search-off icon while a search is active and the person placeholder otherwise.
 */
fun getNoProfileIcon(isSearching: Boolean): Int {
    return if (isSearching)
        R.drawable.ic_search_off_24
    else
        R.drawable.ic_person_24
}
