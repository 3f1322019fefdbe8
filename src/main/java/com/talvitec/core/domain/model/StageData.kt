/*
 * Holds one stage's level, column and completion flag, and lets Android pass it between components
 * by writing the three values to a Parcel as ints and reading them back in the same order.
 */
package com.talvitec.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StageData(
    val stageLevel: Int,
    val column: Int,
    var isComplete: Boolean
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, so changing the order on either side swaps level
     * and column without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stageLevel)
        parcel.writeInt(column)
        // Stores 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StageData> {
        override fun createFromParcel(parcel: Parcel): StageData {
            return StageData(parcel)
        }

        override fun newArray(size: kotlin.Int): kotlin.Array<StageData?> {
            return arrayOfNulls(size)
        }
    }
}
