/*
 * Declares StarterViewModel as an empty class with no members or supertype.
 */
package com.selmerix.anumerology.vm

class StarterViewModel
