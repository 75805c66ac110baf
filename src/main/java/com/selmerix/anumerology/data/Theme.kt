/*
 * Three theme choices: light, dark, or following the system default.
 */
package com.selmerix.anumerology.data

enum class Theme {
    LIGHT,
    DARK,
    SYSTEM_DEFAULT
}
