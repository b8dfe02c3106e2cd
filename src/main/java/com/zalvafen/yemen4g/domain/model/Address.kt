/*
 * Holds an optional postal address, with coordinates kept as a single string. Every field defaults
 * to null. It can be serialized with kotlinx.serialization and passed between Android components
 * as a Parcelable, written and read field by field.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Address(
  val street: String? = null,
  val city: String? = null,
  val state: String? = null,
  val country: String? = null,
  val postalCode: String? = null,
  val coordinates: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    // The fields are written in a fixed order, and createFromParcel reads them back in that same
    // order. Reordering only one side would shift values into the wrong fields.
    dest.writeString(street)
    dest.writeString(city)
    dest.writeString(state)
    dest.writeString(country)
    dest.writeString(postalCode)
    dest.writeString(coordinates)
  }

  companion object {
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<Address> {
        override fun createFromParcel(source: Parcel): Address =
          Address(
            street = source.readString(),
            city = source.readString(),
            state = source.readString(),
            country = source.readString(),
            postalCode = source.readString(),
            coordinates = source.readString(),
          )

        // Returns an array of the requested size with every slot null.
        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
      }
  }
}
