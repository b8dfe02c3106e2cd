/*
 * A single Parcelable.Creator whose kind picks the model it builds: Rating for 4 and Reference for
 * 5. Any other kind throws, both on create and on newArray. The read order must match each model's
 * writeToParcel exactly, or later fields read the wrong values.
 */
package l4

import android.os.Parcel
import android.os.Parcelable
import com.zalvafen.yemen4g.domain.model.Rating
import com.zalvafen.yemen4g.domain.model.Reference

/**
 * Shared creator: 4 builds Rating, 5 builds Reference, each reading back what its writeToParcel
 * writes (0/1 presence flags before nullable values, the map's size before its pairs).
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        4 -> Rating(
            average = if (parcel.readInt() == 0) null else parcel.readDouble(),
            count = if (parcel.readInt() == 0) null else parcel.readInt(),
            distribution = if (parcel.readInt() == 0) null else {
                // Example: a flag of 1, a size of 2, then ("a",3) and ("b",1) give {a=3, b=1}. The
                // !! throws if a key was written as null.
                val size = parcel.readInt()
                (0 until size).associate { parcel.readString()!! to parcel.readInt() }
            }
        )
        // Five strings come first, then orderIndex and active, each behind a presence flag. active
        // is stored as an int, with nonzero meaning true.
        5 -> Reference(
            title = parcel.readString(),
            contentType = parcel.readString(),
            content = parcel.readString(),
            description = parcel.readString(),
            note = parcel.readString(),
            orderIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
            active = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        4 -> arrayOfNulls<Rating>(size)
        5 -> arrayOfNulls<Reference>(size)
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as Array<T?>
}
