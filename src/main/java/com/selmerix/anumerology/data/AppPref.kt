/*
 * Exposes one Preferences DataStore, stored under a fixed file name, as an extension property on
 * any Context.
 */
package com.selmerix.anumerology.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = "faps.anumerology.user_prefs")
