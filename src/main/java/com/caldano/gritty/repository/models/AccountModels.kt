/*
 * Defines the account models; Location and Account write themselves to a Parcel field by field,
 * and each CREATOR reads them back in exactly that order, so the two sides must change together.
 */
package com.caldano.gritty.repository.models

import android.os.Parcel
import android.os.Parcelable
import logging.Logger

data class Region(val id: String, val name: String)

/** A studio location; regionId is null for a location outside any region. */
data class Location(val id: String, val name: String, val regionId: String?) : Parcelable {
    /**
     * Holds no file descriptors, so no content flags are set.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        Logger.trace()
        out.writeString(id)
        out.writeString(name)
        // regionId may be null; writeString accepts null and readString returns it unchanged.
        out.writeString(regionId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel) =
                Location(parcel.readString()!!, parcel.readString()!!, parcel.readString())

            // Builds arrays of this type for the platform; entries start null.
            override fun newArray(size: Int) = arrayOfNulls<Location?>(size)
        }
    }
}

/** The signed-in customer's account with its studio's brand; homeLocation is null until one is chosen. */
data class Account(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String?,
    val isMarketingAllowed: Boolean,
    val isOptedInToSMS: Boolean,
    val homeLocation: Location?,
    val brandName: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        Logger.trace()
        out.writeString(id)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phoneNumber)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats only 1 as true.
        out.writeInt(if (isMarketingAllowed) 1 else 0)
        out.writeInt(if (isOptedInToSMS) 1 else 0)
        // writeTypedObject writes a null marker when homeLocation is null, else a present marker
        // and Location's fields; readTypedObject undoes both.
        out.writeTypedObject(homeLocation, flags)
        out.writeString(brandName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            // Reads in write order: four required strings, the nullable phone, two flag ints, the
            // typed location and the brand; reordering either side shifts every later field.
            override fun createFromParcel(parcel: Parcel) = Account(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1,
                parcel.readTypedObject(Location.CREATOR), parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Account?>(size)
        }
    }
}

/** The studio's settings: its brand, the marketing disclaimers and the year-in-review link. */
data class TenantConfig(
    val brandName: String,
    val emailMarketingOptInCopy: String?,
    val smsMarketingOptInCopy: String?,
    val isSmsOptInEnabled: Boolean,
    val isCsatEnabled: Boolean,
    val yearInReviewUrl: String?
)

data class OrderStatus(val value: String)

class GiftCardOptions
