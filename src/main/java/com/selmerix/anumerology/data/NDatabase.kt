/*
 * Defines the Room database over the Profile and Report tables and hands out one shared instance
 * that getInstance builds on its first call; Room implements the abstract DAO properties.
 */
package com.selmerix.anumerology.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [Profile::class, Report::class],
    version = 10,
    exportSchema = false)

abstract class NDatabase: RoomDatabase() {
    abstract val profileDao: ProfileDao
    abstract val reportDao: ReportDao

    companion object {
        @Volatile
        private var INSTANCE: NDatabase? = null

        private const val DB_NAME = "anumerology_database"

        fun getInstance(context: Context): NDatabase {
            // The lock makes the null check and the build one step, so two threads racing on the
            // first call cannot create two databases.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // Uses the application context so the database holds no Activity; a schema
                    // version change without a migration drops and recreates the tables, losing
                    // their rows.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        NDatabase::class.java,
                        DB_NAME
                    ).fallbackToDestructiveMigration().build()
                    INSTANCE = instance
                }

                return instance
            }
        }
    }
}
