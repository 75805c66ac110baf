/*
 * Wraps a ProfileDao in one shared instance and turns a sort key plus a direction into the
 * matching DAO query. Only the DAO passed on the first getInstance call is kept; later arguments
 * are ignored.
 */
package com.selmerix.anumerology.data

class ProfileRepository private constructor(private val profileDao: ProfileDao) {
    companion object {
        @Volatile
        private var instance: ProfileRepository? = null

        fun getInstance(profileDao: ProfileDao): ProfileRepository {
            // The second null check inside synchronized stops two threads that both saw null from
            // each building an instance.
            return instance ?: synchronized(this) {
                instance ?: ProfileRepository(profileDao).also { instance = it }
            }
        }
    }

    fun getProfiles() = profileDao.getProfiles()

    /**
     * There are eight cases, for example BY_DOB with DESC calls getProfilesSortedByDobDesc; both
     * whens cover every enum value.
     */
    fun getProfiles(sortOrder: SortOrder, sortMode: SortMode) = when (sortMode) {
        SortMode.ASC -> {
            when (sortOrder) {
                SortOrder.BY_NAME -> profileDao.getProfilesSortedByName()
                SortOrder.BY_DOB -> profileDao.getProfilesSortedByDob()
                SortOrder.BY_ROOT -> profileDao.getProfilesSortedByRoot()
                SortOrder.BY_TIME_CREATED -> profileDao.getProfilesSortedByTimeCreated()
            }
        }

        SortMode.DESC -> {
            when (sortOrder) {
                SortOrder.BY_NAME -> profileDao.getProfilesSortedByNameDesc()
                SortOrder.BY_DOB -> profileDao.getProfilesSortedByDobDesc()
                SortOrder.BY_ROOT -> profileDao.getProfilesSortedByRootDesc()
                SortOrder.BY_TIME_CREATED -> profileDao.getProfilesSortedByTimeCreatedDesc()
            }
        }
    }


    suspend fun deleteProfiles(ids: Array<Long>) {
        profileDao.deleteByIds(ids = ids)
    }

}
