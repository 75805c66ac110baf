/*
 * Sort key; each value maps to one profile query per direction.
 */
package com.selmerix.anumerology.data

enum class SortOrder {
    BY_NAME,
    BY_DOB,
    BY_ROOT,
    BY_TIME_CREATED
}
