/*
 * Supplies the fixed list of languages the app offers.
 */
package com.selmerix.anumerology.data

import javax.inject.Singleton

@Singleton
class AvailableLanguages {
	val availableLanguages = listOf<Language>(
		Language("en", "en", "English", 1),
		Language("id", "in", "Bahasa Indonesia", 2)
	)

	companion object {
		fun get(): List<Language> {
			// Each call builds a fresh instance and returns its new two-entry list.
			return AvailableLanguages().availableLanguages
		}
	}
}
