/*
 * Room DAO for Report that declares no queries beyond those it inherits from BaseDao.
 */
package com.selmerix.anumerology.data

import androidx.room.Dao

@Dao
abstract class ReportDao(): BaseDao<Report>
