/*
 * Declares the Room database at schema version 1 over the block, stages and member entities, with
 * mainDao giving the single DAO for all three.
 */
package com.talvitec.core.data.source.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.data.source.local.entity.StageEntity

@Database(
    entities = [BlockEntity::class, StageEntity::class, MemberEntity::class],
    version = 1,
    exportSchema = false
)
abstract class MainDatabase : RoomDatabase() {
    abstract fun mainDao(): MainDao
}
