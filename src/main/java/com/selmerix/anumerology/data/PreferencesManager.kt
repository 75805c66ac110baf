/*
 * Stores and exposes the app's settings in a Preferences DataStore: language, theme, first-open
 * flag, profile list sorting and a stored id called aid. Each public Flow reads the same store,
 * replaces an IOException with empty preferences, and maps the keys to a value object with
 * defaults for absent keys. The suspend update methods write through DataStore edit, and every
 * active flow then emits the new values.
 */
package com.selmerix.anumerology.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
class PreferencesManager @Inject constructor(
    private val context: Context
) {

    /**
     * These strings are the keys on disk, so renaming one makes previously saved values unreadable
     * under the new name.
     */
    private object PrefKeys {
        val LANGUAGE_ID = stringPreferencesKey("language_id")
        val LANGUAGE_CODE = stringPreferencesKey("language_code")
        val LANGUAGE_NAME = stringPreferencesKey("language_name")
        val THEME = stringPreferencesKey("theme")
        val AID = stringPreferencesKey("aid")
        val FIRST_OPEN = booleanPreferencesKey("first_open")
        val SORT_ORDER = stringPreferencesKey("sort_order")
        val SORT_MODE = stringPreferencesKey("sort_mode")
    }

    val appPreferencesFlow: Flow<AppPreferences> = context.datastore.data
        .catch { exception ->
            if (exception is IOException) {
                // Emitting empty preferences sends the read down the default path in map below, so
                // a read failure yields the defaults.
                emit(emptyPreferences())
            }
        }.map { preferences ->
            val aid = preferences[PrefKeys.AID] ?: ""
            // Stays true until updateFirstOpen or updateFirstLanguage writes false.
            val firstOpen = preferences[PrefKeys.FIRST_OPEN] ?: true
            AppPreferences(aid, firstOpen)
        }

    val themePreferencesFlow: Flow<Theme> = context.datastore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            }
        }
        .map { preferences ->
            val theme = preferences[PrefKeys.THEME] ?: Theme.SYSTEM_DEFAULT.name
            // valueOf needs the stored text to exactly match a Theme constant name, which
            // updateTheme guarantees by saving theme.name.
            Theme.valueOf(theme)
        }

    val languagePreferencesFlow: Flow<LanguagePreferences> = context.datastore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            }
        }
        .map { preferences ->
            val id = preferences[PrefKeys.LANGUAGE_ID] ?: "en"
            val code = preferences[PrefKeys.LANGUAGE_CODE] ?: "en"
            val name = preferences[PrefKeys.LANGUAGE_NAME] ?: "English"
            LanguagePreferences(id, code, name)
        }

    val profilePreferencesFlow: Flow<ProfileListPreferences> = context.datastore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            }
        }
        .map { preferences ->
                val sortOrder = SortOrder.valueOf(preferences[PrefKeys.SORT_ORDER] ?: SortOrder.BY_NAME.name)
                val sortMode = SortMode.valueOf(preferences[PrefKeys.SORT_MODE] ?: SortMode.ASC.name)
            ProfileListPreferences(sortOrder, sortMode)
        }

    val sessionPreferencesFlow: Flow<String> = context.datastore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            }
        }
        .map { preferences ->
            val aid = preferences[PrefKeys.AID] ?: ""

            // Shown id: the stored aid with 9 added to all but its last three digits
            if (aid.isNotEmpty()) {
                val deviceId = aid.substring(0, aid.length - 3)
                // Example: aid "12345678" splits into "12345" and "678", 12345 + 9 = 12354, giving
                // "12354678"; leading zeros in the prefix are lost, so "0012345" gives "21345".
                return@map "${deviceId.toLong() + 9}${aid.substring(aid.length - 3)}"
            } else
                "-"

        }

    /**
     * Only aid is persisted; the firstOpen field of app is ignored here.
     */
    suspend fun updateAppData(app: AppPreferences) {
        context.datastore.edit { it[PrefKeys.AID] = app.aid }
    }

    suspend fun updateTheme(theme: Theme) {
        context.datastore.edit { it[PrefKeys.THEME] = theme.name }
    }

    suspend fun updateLanguage(languagePreferences: LanguagePreferences) {
        context.datastore.edit {
            it[PrefKeys.LANGUAGE_ID] = languagePreferences.id
            it[PrefKeys.LANGUAGE_CODE] = languagePreferences.code
            it[PrefKeys.LANGUAGE_NAME] = languagePreferences.name
        }
    }

    /**
     * One edit block, so the language and the cleared first-open flag are committed together.
     */
    suspend fun updateFirstLanguage(languagePreferences: LanguagePreferences) {
        context.datastore.edit {
            it[PrefKeys.LANGUAGE_ID] = languagePreferences.id
            it[PrefKeys.LANGUAGE_CODE] = languagePreferences.code
            it[PrefKeys.LANGUAGE_NAME] = languagePreferences.name
            it[PrefKeys.FIRST_OPEN] = false
        }
    }

    suspend fun updateFirstOpen() {
        context.datastore.edit {
            it[PrefKeys.FIRST_OPEN] = false
        }
    }

    suspend fun updateSortOrder(sortOrder: SortOrder) {
        context.datastore.edit {
            it[PrefKeys.SORT_ORDER] = sortOrder.name
        }
    }

    suspend fun updateSortMode(sortMode: SortMode) {
        context.datastore.edit {
            it[PrefKeys.SORT_MODE] = sortMode.name
        }
    }

    /**
     * Writes an empty string instead of removing the key, so appPreferencesFlow reports aid "" and
     * sessionPreferencesFlow shows "-".
     */
    suspend fun resetUser() {
        context.datastore.edit {
            it[PrefKeys.AID] = ""
        }
    }

}
