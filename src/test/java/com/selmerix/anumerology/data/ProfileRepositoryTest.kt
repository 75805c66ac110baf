/*
 * Checks ProfileRepository against the Robolectric-backed NDatabase. Three profiles are inserted
 * straight through the DAO. Every SortOrder is then read back through the repository in every
 * SortMode and compared with an expected name order. Finally the rows are deleted through the
 * repository. Each read is filtered to the inserted ids, so other rows in the table don't affect
 * the comparison.
 */
package com.selmerix.anumerology.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {

    @Test
    fun storedProfilesComeBackInEachSortOrderAndMode() = runBlocking {
        val dao = NDatabase.getInstance(RuntimeEnvironment.getApplication()).profileDao
        val repository = ProfileRepository.getInstance(dao)
        // The ids returned by create are kept, so later reads can be narrowed to these three rows
        // and deleted afterwards.
        val ids = listOf(
            Profile(name = "bob", dateOfBirth = "1990-05-01", character = "3"),
            Profile(name = "Alice", dateOfBirth = "1985-01-01", character = "7"),
            Profile(name = "carol", dateOfBirth = "2000-12-12", character = "1"),
        ).map { dao.create(it) }

        val expected = mapOf(
            SortOrder.BY_NAME to listOf("Alice", "bob", "carol"),
            SortOrder.BY_DOB to listOf("Alice", "bob", "carol"),
            SortOrder.BY_ROOT to listOf("carol", "bob", "Alice"),
            SortOrder.BY_TIME_CREATED to listOf("bob", "Alice", "carol"),
        )
        for ((order, names) in expected) {
            for (mode in SortMode.values()) {
                val listed = repository.getProfiles(order, mode).first()
                    .filter { it.id in ids }.map { it.name }
                // A DESC read must give exactly the ASC order reversed; the message names the
                // failing order and mode.
                assertEquals("$order $mode", if (mode == SortMode.ASC) names else names.reversed(), listed)
            }
        }
        repository.deleteProfiles(ids.toTypedArray())
        // The no-argument getProfiles must no longer return any of the deleted ids.
        assertEquals(emptyList<Long>(), repository.getProfiles().first().map { it.id }.filter { it in ids })
    }
}
