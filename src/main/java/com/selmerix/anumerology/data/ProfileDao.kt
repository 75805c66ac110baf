/*
 * Room data-access object over the profile table. List queries return Flows of ProfileItemCard
 * rows ordered by id, name, dateOfBirth or character, so a collector gets a fresh list whenever
 * the table changes. A single row is read either as observable LiveData or through a one-shot
 * suspend call. Writes are suspend functions.
 */
package com.selmerix.anumerology.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProfileDao : BaseDao<Profile>{

    /**
     * Deletes every row whose id is in the array; ids with no matching row are ignored, and an
     * empty array deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM profile WHERE id IN (:ids)")
    abstract suspend fun deleteByIds(ids: Array<Long>)

    @Query("SELECT * FROM profile ORDER BY id DESC")
    abstract fun getProfiles(): Flow<List<ProfileItemCard>>

    @Query("SELECT * FROM profile ORDER BY name COLLATE NOCASE DESC")
    abstract fun getProfilesSortedByNameDesc(): Flow<List<ProfileItemCard>>

    @Query("SELECT * FROM profile ORDER BY name COLLATE NOCASE ASC")
    abstract fun getProfilesSortedByName(): Flow<List<ProfileItemCard>>

    /**
     * dateOfBirth is text, so rows sort by string comparison; this matches date order only if the
     * stored format sorts lexically.
     */
    @Query("SELECT * FROM profile ORDER BY dateOfBirth ASC")
    abstract fun getProfilesSortedByDob(): Flow<List<ProfileItemCard>>

    @Query("SELECT * FROM profile ORDER BY dateOfBirth DESC")
    abstract fun getProfilesSortedByDobDesc(): Flow<List<ProfileItemCard>>

    @Query("SELECT * FROM profile ORDER BY id ASC")
    abstract fun getProfilesSortedByTimeCreated(): Flow<List<ProfileItemCard>>

    @Query("SELECT * FROM profile ORDER BY id DESC")
    abstract fun getProfilesSortedByTimeCreatedDesc(): Flow<List<ProfileItemCard>>

    @Query("SELECT * FROM profile ORDER BY id DESC")
    abstract fun getProfiles2Migrate(): Flow<List<Profile>>

    @Query("SELECT * FROM profile ORDER BY character DESC")
    abstract fun getProfilesSortedByRootDesc(): Flow<List<ProfileItemCard>>

    @Query("SELECT * FROM profile ORDER BY character ASC")
    abstract fun getProfilesSortedByRoot(): Flow<List<ProfileItemCard>>

    /**
     * With REPLACE, a profile whose id already exists overwrites that row; the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun create(profile: Profile): Long

    @Query("SELECT * FROM profile WHERE id = :profileKey")
    abstract fun getReportProfile(profileKey: Long): LiveData<Profile>

    @Query("SELECT * FROM profile WHERE id = :profileKey")
    abstract suspend fun getProfileById(profileKey: Long): Profile

}
