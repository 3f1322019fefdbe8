/*
 * Parcelable model of one block in a stage, written to a Parcel and read back field by field in
 * one fixed order, with null strings and a nullable number allowed.
 */
package com.talvitec.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BlockData(
    val blockId: Int,
    val stageId: Int,
    val tile: Int,
    var tileMatch: String?,
    var tileJunction: String?,
    var number: Int?,
    var isYellow: Boolean,
    var live: Int,
    val isFirstMovie: Boolean
): Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blockId)
        parcel.writeInt(stageId)
        parcel.writeInt(tile)
        parcel.writeString(tileMatch)
        parcel.writeString(tileJunction)
        // Presence marker before the nullable number
        val number = this.number
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
        // Booleans travel as ints, with 1 for true and 0 for false.
        parcel.writeInt(if (isYellow) 1 else 0)
        parcel.writeInt(live)
        parcel.writeInt(if (isFirstMovie) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BlockData> {
        /**
         * The reads mirror writeToParcel. For the number, a 0 marker gives null and any other
         * marker reads the next int, so (1, 7) gives 7.
         */
        override fun createFromParcel(parcel: Parcel): BlockData = BlockData(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BlockData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockData> = Creator()
    }
}
