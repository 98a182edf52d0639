package com.bramerel.edit.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

// One DataStore per process: the delegate keeps a single instance for the "template_ids" file.
private val Context.dataStore by preferencesDataStore(name = "template_ids")

@Singleton
class TemplateIdStore @Inject constructor(
    @ApplicationContext context: Context
) {
    private val dataStore = context.dataStore

    private val TEMPLATE_IDS_KEY = stringPreferencesKey("template_ids")

    /**
     * Function to retrieve the saved list of template IDs
     */
    suspend fun getTemplateIds(): List<Long> {
        // Reads one snapshot of the stored preferences and does not keep observing them.
        val preferences = dataStore.data.first()
        val stringList = preferences[TEMPLATE_IDS_KEY]
        // A missing key gives an empty list. Pieces that do not parse as Long are dropped, for
        // example "3,7" becomes [3, 7].
        return stringList?.split(",")?.mapNotNull { it.toLongOrNull() } ?: emptyList()
    }

    /**
     * Function to add a new ID to the list
     */
    suspend fun addTemplateId(id: Long) {
        val current = getTemplateIds().toMutableList()
        // An id that is already stored causes no write, so the list never holds duplicates.
        if (!current.contains(id)) {
            current.add(id)
            saveList(current)
        }
    }

    /**
     * Function to check if an ID already exists
     */
    suspend fun contains(id: Long): Boolean {
        return getTemplateIds().contains(id)
    }

    /**
     * The whole list is rewritten in insertion order, for example [3, 7] is stored as "3,7".
     */
    private suspend fun saveList(list: List<Long>) {
        dataStore.edit { prefs ->
            // Store as string separated by commas
            prefs[TEMPLATE_IDS_KEY] = list.joinToString(",")
        }
    }
}
