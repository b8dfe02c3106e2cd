/*
 * Kind-dispatched Parcelable.Creator for kind 2 only. It reads nine strings positionally into
 * ModemSettings, so their order must match writeToParcel's; other kinds throw.
 */
package modelsupport

import android.os.Parcel
import android.os.Parcelable
import com.zalvafen.yemen4g.domain.model.ModemSettings

/**
 * Shared creator: 2 builds ModemSettings from its nine strings, in the order writeToParcel writes
 * them.
 */
@Suppress("UNCHECKED_CAST")
class ModelParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    /**
     * The unchecked cast to T holds only when the creator is typed as ModemSettings.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> ModemSettings(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        2 -> arrayOfNulls<ModemSettings>(size)
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as Array<T?>
}
