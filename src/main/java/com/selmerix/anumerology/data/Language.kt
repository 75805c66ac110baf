/*
 * Describes one language by id, code, display name and order, with a flag for the current choice.
 */
package com.selmerix.anumerology.data

data class Language(
	val id: String = "",
	val code: String = "",
	val name: String = "",
	val order: Int = 0,
	val currentLanguage: Boolean = false,
) {
}
