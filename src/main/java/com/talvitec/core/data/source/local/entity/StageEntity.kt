/*
 * Holds a stage's id, column and completion flag, and lets them pass through a Parcel.
 */
package com.talvitec.core.data.source.local.entity

import android.os.Parcel
import android.os.Parcelable

data class StageEntity(
    val stageId: Int,
    val column: Int,
    val isComplete: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stageId)
        parcel.writeInt(column)
        parcel.writeInt(if (isComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StageEntity> {
        override fun createFromParcel(parcel: Parcel): StageEntity {
            return StageEntity(parcel)
        }

        override fun newArray(size: Int): Array<StageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
