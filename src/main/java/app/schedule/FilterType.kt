/*
 * Parcels each entry as its ordinal and restores it by indexing entries, so the declaration order
 * is part of the parcelled form.
 */
package app.schedule

import android.os.Parcel
import android.os.Parcelable
import com.caldano.revolvecyclingmi.R

/** The kinds of filter option, each with its section title. */
enum class FilterType(val titleRes: Int) : Parcelable {
    INSTRUCTORS(R.string.filter_instructors),
    CLASS_TYPES(R.string.filter_class_types),
    ROOMS(R.string.filter_rooms);

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(ordinal)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterType> {
            // For example, 2 reads back as ROOMS, and an int outside 0 to 2 throws an index
            // exception.
            override fun createFromParcel(parcel: Parcel) = entries[parcel.readInt()]

            override fun newArray(size: Int) = arrayOfNulls<FilterType?>(size)
        }
    }
}
