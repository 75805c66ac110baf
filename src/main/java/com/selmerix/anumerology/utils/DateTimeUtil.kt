/*
 * Converts dates between three text forms: ISO-8601 offset date-time strings for entry data,
 * dd/MM/yyyy for reports and dd-MM-yyyy for display, all with ThreeTenBP formatters. It also
 * derives a single digit from three birth dates. getCharacter turns each ISO date into dd/MM/yyyy
 * with getDateFormatFromStringForEntry, cuts it into four parts with splitDate, and reduces every
 * part with getSingleNumber. Most converters catch parse failures and return an empty string.
 * getDateFormatForDisplay falls back to the current time instead, and getIsoOffsetDateFromString
 * lets the exception escape.
 */
package com.selmerix.anumerology.utils

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Checks if given @param date is valid according to the given @param pattern
 */

fun isValidDate(date: String, pattern: String = "dd/MM/yyyy"): Boolean {
    // The formatter is built outside the try, so a malformed pattern throws from this function
    // instead of returning false; only a parse failure maps to false.
    val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
    return try {
        formatter.parse(date)
        true
    } catch (e: Exception) {
        false
    }
}

fun isValidEntryDate(date: String): Boolean {
    // Only a full ISO offset date-time with time and offset passes; a bare dd/MM/yyyy date returns
    // false.
    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    return try {
        formatter.parse(date)
        true
    } catch (e: Exception) {
        false
    }
}

fun getIsoOffsetDateFormat(zonedDateTime: ZonedDateTime): String {
    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(zonedDateTime)
}

fun getIsoOffsetDateFromString(zonedDateTime: String): ZonedDateTime {
    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    // Unlike the other converters, this throws a parse exception on bad input.
    return ZonedDateTime.parse(zonedDateTime, formatter)
}

fun getNow(): String {
    return getIsoOffsetDateFormat(
        ZonedDateTime.now()
    )
}

fun getDatePickerMinDate(): Long {
    // Epoch milliseconds for midnight UTC on the first day of year 1, a large negative value used
    // as the earliest selectable date.
    return OffsetDateTime.of(1, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).toInstant().toEpochMilli()
}

fun getDefaultEntryDate(defaultYear: Int = 1990): String {
    // Keeps today's month, day, time and zone and changes only the year; withYear moves an invalid
    // day such as 29 February to the last valid day of that month.
    return getIsoOffsetDateFormat(
        ZonedDateTime.now().withYear(defaultYear)
    )
}

/**
 * Single point of access to date formats for Date Entry
 */
fun getDateFormatFromStringForEntry(fromDate: String, pattern: String = "dd/MM/yyyy"): String {
    // Any parse or format failure, including a blank input, yields "", which splitDate then turns
    // into an empty list.
    return try {
        val formatterEntry = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            .format(formatterEntry.parse(fromDate))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Start of the given day in the system default zone
 */
fun getZonedDateFromDate(date: LocalDate) = ZonedDateTime.of(
    date.year,
    date.monthValue,
    date.dayOfMonth,
    0,
    0,
    0,
    0,
    ZoneId.systemDefault()
)

/**
 * ISO offset string for the start of the given day
 */
fun getZonedDateFromDateFormat(date: LocalDate) =
    getIsoOffsetDateFormat(getZonedDateFromDate(date))

/**
 * Formats an ISO offset date string to the specified pattern.
 * If parsing fails, the current date is formatted instead.
 */
fun getDateFormatForDisplay(date: String, pattern: String = "dd-MM-yyyy"): String {
    val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    val outputFormatter = DateTimeFormatter.ofPattern(pattern)

    return try {
        outputFormatter.format(iso.parse(date))
    } catch (e: Exception) {
        // The fallback always parses because getNow produces exactly the ISO offset form.
        outputFormatter.format(iso.parse(getNow()))
    }
}

fun getDateFormatForDisplayFromReport(date: String): String {
    // Reverses getDateFormatForReport's layout into the display layout; unparseable text gives "".
    val reportFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val displayFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    return try {
        displayFormatter.format(reportFormatter.parse(date))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Formats an ISO offset date string as dd/MM/yyyy for reports
 */
fun getDateFormatForReport(date: String): String {
    val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    val reportFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
    return try {
        reportFormatter.format(iso.parse(date))
    } catch (e: Exception) {
        ""
    }
}

fun splitDate(date: String): List<String> {
    // Expects day/month/year separated by slashes and returns day, month, century digits and
    // year-in-century digits. A three-digit year 985 is padded to "0985", giving "09" and "85".
    if (date.isBlank()) return listOf()
    val arr = date.split('/')
    val year = arr.last().padStart(4, '0')
    val day = arr[0].padStart(2, '0')
    val month = arr[1].padStart(2, '0')
    return listOf(day, month, year.substring(0, 2), year.substring(2))
}

// Reduces a number to a single digit by repeatedly summing its digits; non-positive results become 5
private fun getSingleNumber(number: Int): Int {
    var num = number
    // Example: 1985 sums to 23 and then to 5; zero or negative input ends as 5.
    if (num > 9) {
        num = getSingleNumber(
            "$num".sumOf { it.toString().toInt() }
        )
    }
    if (num <= 0) num = 5
    return num
}

/**
 * For each of the child's four date parts, the child's reduced part is added to the father's and
 * mother's reduced parts at the same index, reduced again, and summed. The total is then reduced
 * to one digit. A blank parent date adds 0. A blank child date gives a total of 0, and any
 * exception also gives 0, so the result is 5. Child parts 07, 03, 19 and 85 alone reduce to 7, 3,
 * 1 and 4, which sum to 15 and give 6.
 */
fun getCharacter(bdString: String, fbdString: String, mbdString: String): Int {
    val total = try {
        val bdDigits = splitDate(getDateFormatFromStringForEntry(bdString))
        val fDigits = splitDate(getDateFormatFromStringForEntry(fbdString))
        val mDigits = splitDate(getDateFormatFromStringForEntry(mbdString))
        var sum = 0
        for (i in bdDigits.indices) {
            val f = if (fDigits.isNotEmpty()) getSingleNumber(fDigits[i].toInt()) else 0
            val m = if (mDigits.isNotEmpty()) getSingleNumber(mDigits[i].toInt()) else 0
            sum += getSingleNumber(getSingleNumber(bdDigits[i].toInt()) + f + m)
        }
        sum
    } catch (ex: Exception) {
        0
    }
    return getSingleNumber(total)
}
