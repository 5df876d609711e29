/*
 * Defines what classes can be filtered by; each type writes its fields to a Parcel in declaration
 * order and its CREATOR reads them back in that order, while ScheduleFilterOptions parcels its
 * three lists through those CREATORs.
 */
package com.caldano.gritty.repository.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import logging.Logger

/** An instructor a class can be filtered by; parceled by hand, fields in declaration order. */
data class Instructor(val id: String, val name: String?, val thumbnailUrl: String?) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        Logger.trace()
        out.writeString(id)
        // name and thumbnailUrl may be null; only id is read back with !!, so a null id in a
        // parcel throws NullPointerException.
        out.writeString(name)
        out.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Instructor> {
            override fun createFromParcel(parcel: Parcel) =
                Instructor(parcel.readString()!!, parcel.readString(), parcel.readString())

            // Builds arrays of this type for the platform, used when lists and arrays of
            // instructors are read; entries start null.
            override fun newArray(size: Int) = arrayOfNulls<Instructor?>(size)
        }
    }
}

/**
 * isLiveStream defaults to false; it is parceled as 1 or 0 and read back as true only for 1.
 */
data class ClassType(val id: String, val name: String, val isLiveStream: Boolean = false) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        Logger.trace()
        out.writeString(id)
        out.writeString(name)
        out.writeInt(if (isLiveStream) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassType> {
            override fun createFromParcel(parcel: Parcel) =
                ClassType(parcel.readString()!!, parcel.readString()!!, parcel.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<ClassType?>(size)
        }
    }
}

data class ClassRoom(val id: String, val name: String) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        Logger.trace()
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassRoom> {
            // Both fields are required, so a null read for either throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = ClassRoom(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ClassRoom?>(size)
        }
    }
}

/** What a region's classes can be filtered by. */
data class ScheduleFilterOptions(
    val instructors: List<Instructor> = listOf(),
    val classTypes: List<ClassType> = listOf(),
    val classRooms: List<ClassRoom> = listOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        Logger.trace()
        // writeTypedList writes each list's size and then each element through its writeToParcel;
        // the reader must take the three lists in this same order.
        out.writeTypedList(instructors)
        out.writeTypedList(classTypes)
        out.writeTypedList(classRooms)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleFilterOptions> {
            // createTypedArrayList rebuilds each list through its element's CREATOR; it returns
            // null only where a null list was written, which these non-null properties never
            // write.
            override fun createFromParcel(parcel: Parcel) = ScheduleFilterOptions(
                parcel.createTypedArrayList(Instructor.CREATOR)!!,
                parcel.createTypedArrayList(ClassType.CREATOR)!!,
                parcel.createTypedArrayList(ClassRoom.CREATOR)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ScheduleFilterOptions?>(size)
        }
    }
}
