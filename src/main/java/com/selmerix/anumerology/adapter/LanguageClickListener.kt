/*
 * Wraps a Language callback behind onClick; LanguagesAdapter passes it to each row's binding.
 */
package com.selmerix.anumerology.adapter

import com.selmerix.anumerology.data.Language

class LanguageClickListener(val clickListener: (language: Language) -> Unit) {
    fun onClick(language: Language) = clickListener(language)
}
