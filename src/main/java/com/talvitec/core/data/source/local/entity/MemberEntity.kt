/*
 * Holds a member of a stage, with its number string, digit and isStreak flag, and lets it be
 * flattened into a Parcel and rebuilt from it in the same field order.
 */
package com.talvitec.core.data.source.local.entity

import android.os.Parcel
import android.os.Parcelable

data class MemberEntity(
    val numberId: Int = 0,
    val stageId: Int,
    val numberString: String,
    val digit: Int,
    var isStreak: Boolean = false,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        numberId = parcel.readInt(),
        stageId = parcel.readInt(),
        numberString = parcel.readString()!!,
        digit = parcel.readInt(),
        isStreak = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberId)
        parcel.writeInt(stageId)
        parcel.writeString(numberString)
        parcel.writeInt(digit)
        parcel.writeInt(if (isStreak) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberEntity> {
        override fun createFromParcel(parcel: Parcel): MemberEntity {
            return MemberEntity(parcel)
        }

        override fun newArray(size: Int): Array<MemberEntity?> {
            return arrayOfNulls(size)
        }
    }
}
