/*
 * Parcelable model for a number entry in a stage, written and read in one fixed order.
 */
package com.talvitec.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MemberData(
    val numberId: Int,
    val stageId: Int,
    val numberString: String,
    val digit: Int,
    var isStreak: Boolean
): Parcelable {

    /**
     * The field order must match createFromParcel. The flag is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberId)
        parcel.writeInt(stageId)
        parcel.writeString(numberString)
        parcel.writeInt(digit)
        parcel.writeInt(if (isStreak) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MemberData> {
        /**
         * The string was written from a non-null field, so the !! holds for parcels this class
         * wrote. Any non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): MemberData = MemberData(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MemberData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MemberData> = Creator()
    }

}
