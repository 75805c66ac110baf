/*
 * Maps integer codes and flags to localized strings from Resources or a Context, and reads the
 * app's version into AppInfo. Each function stands alone, but getIsTwinsText and getIsTwinsValue
 * form a pair that converts between a stored number and its displayed label.
 */
package com.selmerix.anumerology.utils

import android.content.Context
import android.content.res.Resources
import androidx.core.content.pm.PackageInfoCompat
import com.selmerix.anumerology.R
import com.selmerix.anumerology.data.AppInfo
import java.math.RoundingMode
import java.text.DecimalFormat

fun getNoProfileText(resources: Resources, isSearching: Boolean): String {
    // Empty-list text differs depending on whether a search is active

    return if(isSearching) {
        resources.getString(R.string.no_matching_profile)
    }
    else {
        resources.getString(R.string.no_profile)
    }

}

fun getIsTwinsText(resources: Resources, value: Int): String {
    return when (value) {
        1 -> resources.getString(R.string.first_of_triplets)
        2 -> resources.getString(R.string.second_of_triplets)
        3 -> resources.getString(R.string.third_of_triplets)
        else -> resources.getString(R.string.no)
    }
}

/**
 * Inverse of getIsTwinsText, matched against the current resource strings: 2 becomes the second
 * label and maps back to 2, while any unmatched text, including the "no" label, gives 0.
 */
fun getIsTwinsValue(resources: Resources, text: String): Int {
    return when (text) {
        resources.getString(R.string.first_of_triplets) -> 1
        resources.getString(R.string.second_of_triplets) -> 2
        resources.getString(R.string.third_of_triplets) -> 3
        else -> 0
    }
}

/**
 * Types 1 to 3 pick a twins label; any other value, including 0 and negatives, gives the not-twins
 * text.
 */
fun getIndividualType(resources: Resources, type: Int): String {
    return when (type) {
        1 -> resources.getString(R.string.first_twins)
        2 -> resources.getString(R.string.second_twins)
        3 -> resources.getString(R.string.third_twins)
        else -> resources.getString(R.string.not_twins)
    }

}

fun getMultiDeleteTitleText(resources: Resources, number: Int): String {
    // number both chooses the plural form and fills the format argument.
    return resources.getQuantityString(R.plurals.deleteProfileTitle, number, number)
}

fun getMultiDeleteMessageText(resources: Resources, number: Int): String {
    // Only counts above 1 use the multi-delete wording with the count; 1, 0 and negatives fall to
    // the single message.
    return if(number > 1) {
        resources.getString(R.string.confirm_multi_delete_message, number)
    }
    else {
        resources.getString(R.string.confirm_single_delete_message)
    }
}

fun getDisplayVersionName(context: Context, versionName: String): String {
    return context.getString(R.string.app_version, versionName)
}

fun getAppInfo(context: Context): AppInfo {
    val packageManager = context.packageManager
    val packageName = context.packageName

    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    // Gives the version code as a Long on every API level.
    val version = PackageInfoCompat.getLongVersionCode(packageInfo)
    val versionName = packageInfo.versionName

    return AppInfo(
            versionCode = version,
            versionName = versionName
    )
}

fun getDiscountPriceInfoText(context: Context, disc: Double): String {
    val formatter = DecimalFormat("#.##")
    // FLOOR truncates instead of rounding, and "#" drops trailing zeros: 12.349 becomes 12.34,
    // 12.5 stays 12.5 and 12.0 becomes 12; the decimal separator follows the default locale.
    formatter.roundingMode = RoundingMode.FLOOR
    val discText = formatter.format(disc)
    return context.getString(R.string.save_price, discText)
}

fun getItemAvailabilityMessage(context: Context, code: Int): String {
    // Codes other than ITEM_OWNED and ITEM_NOT_AVAILABLE yield an empty string.
    return when (code) {
        ITEM_OWNED -> context.getString(R.string.item_owned_message)
        ITEM_NOT_AVAILABLE -> context.getString(R.string.item_not_available_message)
        else -> ""
    }

}

fun getItemAvailabilityText(context: Context, code: Int): String {
    // Short store labels for the same codes as getItemAvailabilityMessage; other codes again give
    // an empty string.
    return when (code) {
        ITEM_OWNED -> context.getString(R.string.store_item_purchased)
        ITEM_NOT_AVAILABLE -> context.getString(R.string.store_item_not_available)
        else -> ""
    }
    }

fun getHelpDialogTitle(resources: Resources, type: Int): String {
    // Only the disclaimer type has its own title; every other type is titled with the help string.
    return when(type) {
        // Disclaimer dialog request type
        HELP_DIALOG_CHART_DISCLAIMER -> {
            resources.getString(R.string.disclaimer)
        }
        else -> { resources.getString(R.string.help) }
    }
}
