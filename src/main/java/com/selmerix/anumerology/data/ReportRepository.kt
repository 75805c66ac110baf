/*
 * Keeps one shared instance over a ProfileDao, created lazily with double-checked locking;
 * getReport returns the DAO's getProfiles result directly.
 */
package com.selmerix.anumerology.data

class ReportRepository private constructor(private val profileDao: ProfileDao) {
    companion object {
        @Volatile
        private var instance: ReportRepository? = null

        fun getInstance(profileDao: ProfileDao): ReportRepository {
            return instance ?: synchronized(this) {
                instance ?: ReportRepository(profileDao).also { instance = it }
            }
        }
    }

    fun getReport() = profileDao.getProfiles()


}
