package com.selmerix.anumerology.data

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Insert replaces rows whose primary key already exists; update and delete match rows by primary
 * key.
 */
interface BaseDao<T> {
	/**
	 * Insert an object in the database.
	 *
	 * @param obj the object to be inserted.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(vararg obj: T)

	/**
	 * Update an object from the database.
	 *
	 * @param obj the object to be updated
	 */
	@Update
	suspend fun update(vararg obj: T)

	/**
	 * Delete an object from the database
	 *
	 * @param obj the object to be deleted
	 */
	@Delete
	suspend fun delete(vararg obj: T)
}
