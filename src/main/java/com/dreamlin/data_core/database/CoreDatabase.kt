/*
 * Opens one writable SQLite database, core.db at version 1, that creates and upgrades no tables,
 * and keeps it for the life of the process.
 */
package com.dreamlin.data_core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The base library's SQLite database, opened once at start-up. */
object CoreDatabase {
    var database: SQLiteDatabase? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        // A second call returns at once, so the first context given decides which database is
        // opened.
        if (database != null) return
        database = object : SQLiteOpenHelper(context, "core.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
    }
}
