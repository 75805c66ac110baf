/*
 * Holds a language's id, code and name, each defaulting to empty.
 */
package com.selmerix.anumerology.data

data class LanguagePreferences(
	val id: String = "",
	val code: String = "",
	val name: String = "",
) {
}
