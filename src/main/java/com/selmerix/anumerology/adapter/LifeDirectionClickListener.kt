/*
 * Wraps a lambda that receives a direction's action string.
 */
package com.selmerix.anumerology.adapter

class LifeDirectionClickListener(val clickListener: (content: String) -> Unit) {
    fun onClick(content: String) = clickListener(content)
}
