/*
 * Holds an id and a name that can be passed between Android components inside a Parcel.
 */
package com.selmerix.anumerology.data

import android.os.Parcel
import android.os.Parcelable

data class Data2Delete(
    val id: Long = 0,
    val name: String = "",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data2Delete> {
        override fun createFromParcel(parcel: Parcel): Data2Delete {
            // Reads the long and then the string, in the order writeToParcel wrote them; a null
            // name makes !! throw.
            return Data2Delete(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Data2Delete?> {
            return arrayOfNulls(size)
        }
    }
}
