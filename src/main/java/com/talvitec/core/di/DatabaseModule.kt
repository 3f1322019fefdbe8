/*
 * Supplies the Room database and its DAO, and RepositoryModule includes it.
 */
package com.talvitec.core.di

import android.content.Context
import androidx.room.Room
import com.talvitec.core.data.source.local.room.MainDao
import com.talvitec.core.data.source.local.room.MainDatabase
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    @CoreScope
    @Provides
    fun provideDatabase(context: Context): MainDatabase = Room
        .databaseBuilder(context, MainDatabase::class.java, "talvitec1.db")
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Unscoped, but each DAO comes from the single scoped database.
     */
    @Provides
    fun provideMainDao(database: MainDatabase): MainDao {
        return database.mainDao()
    }

}
