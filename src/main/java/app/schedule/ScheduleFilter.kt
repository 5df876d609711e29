/*
 * Holds the selected instructors, class types and rooms of a schedule filter, and moves them
 * across a Parcel by hand. writeToParcel writes each list as its size followed by its items, in
 * the order instructors, class types, rooms. ScheduleFilterCreator reads that same layout back in
 * the same order, so the two must change together. Each item is written by its own writeToParcel
 * and read back by the matching CREATOR.
 */
package app.schedule

import android.os.Parcel
import android.os.Parcelable
import com.caldano.gritty.repository.models.ClassRoom
import com.caldano.gritty.repository.models.ClassType
import com.caldano.gritty.repository.models.Instructor
import logging.Logger

data class ScheduleFilter(
    val instructors: List<Instructor> = listOf(),
    val classTypes: List<ClassType> = listOf(),
    val rooms: List<ClassRoom> = listOf()
) : Parcelable {
    init {
        Logger.trace()
    }

    /**
     * Total number of selections, computed once on first access. For example, 2 instructors, 1
     * class type and 0 rooms give 3.
     */
    val count by lazy { instructors.size + classTypes.size + rooms.size }

    /**
     * 0 declares that the parcel content holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The size prefix tells the reader how many items follow; an empty list writes only 0.
            writeInt(instructors.size)
            instructors.forEach { it.writeToParcel(this, flags) }
            writeInt(classTypes.size)
            classTypes.forEach { it.writeToParcel(this, flags) }
            writeInt(rooms.size)
            rooms.forEach { it.writeToParcel(this, flags) }
        }
    }

    class ScheduleFilterCreator : Parcelable.Creator<ScheduleFilter> {
        /**
         * Each block reads a count and then that many items. For example, the stream 2, i1, i2, 0,
         * 1, r1 yields two instructors, no class types and one room.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleFilter {
            return ScheduleFilter(
                instructors = parcel.run {
                    val size = readInt()
                    val instructors = ArrayList<Instructor>(size)
                    for (i in 0 until size) {
                        instructors.add(Instructor.CREATOR.createFromParcel(parcel))
                    }
                    instructors
                },
                classTypes = parcel.run {
                    val size = readInt()
                    val classTypes = ArrayList<ClassType>(size)
                    for (i in 0 until size) {
                        classTypes.add(ClassType.CREATOR.createFromParcel(parcel))
                    }
                    classTypes
                },
                rooms = parcel.run {
                    val size = readInt()
                    val rooms = ArrayList<ClassRoom>(size)
                    for (i in 0 until size) {
                        rooms.add(ClassRoom.CREATOR.createFromParcel(parcel))
                    }
                    rooms
                }
            )
        }

        /**
         * Lets Parcel build arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ScheduleFilter?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleFilter> = ScheduleFilterCreator()
    }
}
