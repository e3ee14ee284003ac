/*
 * Gives out the DAOs and, through the companion, opens the "bravelor_db" file once and returns
 * that same instance on every later call.
 */
package com.bravelor.app.data

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import app.data.dao.AlbumRepository
import app.data.dao.BreakInDao
import app.data.dao.DownloadDao
import app.data.dao.FakeAlbumDao
import app.data.dao.FakeMediaDao
import app.data.dao.MediaDao
import app.data.dao.SharedDownloadDao

/**
 * The vault's Room database (schema v3). BraveLorDatabase_Impl holds the schema and creates the
 * DAOs; the app uses one instance, built on first use.
 */
abstract class BraveLorDatabase : RoomDatabase() {
    abstract fun albumDao(): AlbumRepository

    abstract fun mediaDao(): MediaDao

    abstract fun breakInDao(): BreakInDao

    abstract fun downloadDao(): DownloadDao

    abstract fun fakeAlbumDao(): FakeAlbumDao

    abstract fun fakeMediaDao(): FakeMediaDao

    abstract fun sharedDownloadDao(): SharedDownloadDao

    companion object {
        /**
         * Volatile lets the unlocked read in getInstance see an instance stored by another thread.
         */
        @Volatile
        private var instance: BraveLorDatabase? = null

        fun getInstance(context: Context): BraveLorDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database; passing applicationContext keeps the long-lived instance from
            // holding an Activity.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext, BraveLorDatabase::class.java, "bravelor_db"
                ).build().also { instance = it }
            }
        }
    }
}
