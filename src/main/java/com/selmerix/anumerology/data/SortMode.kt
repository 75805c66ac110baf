/*
 * Sort direction that ProfileRepository.getProfiles uses to pick ascending or descending queries.
 */
package com.selmerix.anumerology.data

enum class SortMode {
    ASC,
    DESC
}
