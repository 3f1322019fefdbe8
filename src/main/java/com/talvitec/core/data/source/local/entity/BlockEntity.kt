/*
 * Holds a block of a stage, with its tile, optional tileMatch and tileJunction strings, optional
 * number, yellow flag, live value and isFirstMovie flag, and lets it be passed through an Android
 * Parcel. A Parcel carries no field names, so writeToParcel and the private parcel constructor
 * must handle the same fields in the same order.
 */
package com.talvitec.core.data.source.local.entity

import android.os.Parcel
import android.os.Parcelable

data class BlockEntity(
    val blockId: Int = 0,
    val stageId: Int,
    val tile: Int,
    var tileMatch: String? = null,
    var tileJunction: String? = null,
    var number: Int? = null,
    var isYellow:Boolean = false,
    var live: Int,
    val isFirstMovie: Boolean,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        blockId = parcel.readInt(),
        stageId = parcel.readInt(),
        tile = parcel.readInt(),
        tileMatch = parcel.readString(),
        tileJunction = parcel.readString(),
        number = if (parcel.readInt() == 0) null else parcel.readInt(),
        isYellow = parcel.readInt() != 0,
        live = parcel.readInt(),
        isFirstMovie = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blockId)
        parcel.writeInt(stageId)
        parcel.writeInt(tile)
        parcel.writeString(tileMatch)
        parcel.writeString(tileJunction)
        if (number == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        }
        // Booleans are written as 1 or 0, and any nonzero int is read back as true.
        parcel.writeInt(if (isYellow) 1 else 0)
        parcel.writeInt(live)
        parcel.writeInt(if(isFirstMovie) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockEntity> {
        override fun createFromParcel(parcel: Parcel): BlockEntity {
            return BlockEntity(parcel)
        }

        override fun newArray(size: Int): Array<BlockEntity?> {
            return arrayOfNulls(size)
        }
    }
}
