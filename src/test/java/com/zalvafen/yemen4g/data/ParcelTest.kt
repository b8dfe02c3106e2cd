/*
 * Checks that the app's Parcelable models survive a write to and read from a real
 * android.os.Parcel under Robolectric and come back equal to the original. Shared fixtures build
 * one fully populated ImageResponse and nest it inside a PropertyResponse. An Affiliation and an
 * AdditionalSettings are reused by both entity tests. So one round trip crosses nested
 * parcelables, lists, maps, nulls and defaults together. Each test builds its value, sends it
 * through roundTrip and compares the result with equals.
 */
package com.zalvafen.yemen4g.data

import android.os.Parcel
import android.os.Parcelable
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ActionResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.BorderResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ColorsResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ImageResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ModifierResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.PaddingValuesResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.PropertyResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ShadowResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.SizeValuesResponse
import com.zalvafen.yemen4g.domain.model.AdditionalSettings
import com.zalvafen.yemen4g.domain.model.Address
import com.zalvafen.yemen4g.domain.model.Affiliation
import com.zalvafen.yemen4g.domain.model.Attachment
import com.zalvafen.yemen4g.domain.model.Contact
import com.zalvafen.yemen4g.domain.model.EntityModel
import com.zalvafen.yemen4g.domain.model.EntityResponse
import com.zalvafen.yemen4g.domain.model.FAQ
import com.zalvafen.yemen4g.domain.model.MediaItem
import com.zalvafen.yemen4g.domain.model.ModemInfoModel
import com.zalvafen.yemen4g.domain.model.ModemSettings
import com.zalvafen.yemen4g.domain.model.Price
import com.zalvafen.yemen4g.domain.model.Rating
import com.zalvafen.yemen4g.domain.model.Reference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    /** Writes through the model's own writer and reads back through the CREATOR Android finds. */
    private fun <T : Parcelable> roundTrip(value: T): T {
        // obtain takes a parcel from Android's pool; the finally hands it back with recycle even
        // when the read throws.
        val parcel = Parcel.obtain()
        try {
            // writeParcelable writes the class name ahead of the fields, and readParcelable later
            // uses that name to find the CREATOR.
            parcel.writeParcelable(value, 0)
            // The write leaves the position at the end of the data; without rewinding to 0 the
            // read finds nothing, and the !! below fails with a NullPointerException.
            parcel.setDataPosition(0)
            // The value's own class loader resolves the class name written above; a null read
            // becomes a NullPointerException that fails the test.
            @Suppress("DEPRECATION")
            return parcel.readParcelable(value.javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Every modifier part is filled, with Int, Float, Double, String and list values, so each
     * nested writer must keep its fields in the order its reader expects.
     */
    private val image = ImageResponse(
        content = "c", fetchType = "url", action = ActionResponse(type = "open", active = false),
        modifier = ModifierResponse(
            colors = ColorsResponse(containerColor = "#fff", containerColors = listOf("#000")),
            paddingValues = PaddingValuesResponse(top = 1, all = 4),
            size = SizeValuesResponse(width = 3, aspectRatio = 1.5f),
            border = BorderResponse(2, "#111", 1),
            shadow = ShadowResponse(opacity = 0.5, offsetY = 2),
            alignment = "center", elevation = 3
        ),
        orderIndex = 0
    )
    /**
     * The property nests the full image, so parcelling a property also parcels an ImageResponse
     * and all of its modifier parts.
     */
    private val property = PropertyResponse(id = "p", image = image, action = ActionResponse(content = "x"), modifier = ModifierResponse(alignment = "end"))
    /**
     * The affiliation brings a map and a two-level nesting (Contact holding an Address) into every
     * model that includes it.
     */
    private val affiliation = Affiliation(id = "a", contact = Contact(phone = "1", address = Address(city = "Sanaa")), socialLinks = mapOf("x" to "y"))
    /**
     * defaultPass is null, so the nullable-string path of ModemSettings is crossed inside a larger
     * model.
     */
    private val additional = AdditionalSettings("m", "s", false, ModemSettings(ipAddress = "10.0.0.1", defaultPass = null))

    @Test
    fun entityModelSurvivesParcel() {
        // Values sit near edges: a negative orderIndex, a null active, a FAQ with a null first
        // field and a MediaItem with a null third field. Parcel reads must mirror writes one for
        // one, so a null or negative handled in a different order would shift every field after
        // it.
        val model = EntityModel(
            id = "e1", isNew = false, orderIndex = -1, active = null,
            price = Price(1.5, 2, "YER"), rating = Rating(4.5, 10, mapOf("5" to 8, "1" to 2)),
            supportedLanguages = listOf("ar"), verified = true, affiliations = listOf(affiliation), image = image,
            faq = listOf(FAQ("q", "a"), FAQ(null, "b")), media = listOf(MediaItem("k", "v", null, "img")),
            additional = additional, attachments = listOf(Attachment(key = "k", active = false)),
            references = listOf(Reference(title = "t", orderIndex = null, active = false)), properties = listOf(property)
        )
        assertEquals(model, roundTrip(model))
        // A model with only an id and an empty faq must come back with its defaults and an empty
        // list, not with nulls.
        assertEquals(EntityModel(id = "e2", faq = emptyList()), roundTrip(EntityModel(id = "e2", faq = emptyList())))
    }

    @Test
    fun entityResponseSurvivesParcel() {
        // A Rating with a null first field and a null map, an empty media list and default
        // Attachment and Reference values take the null and empty paths through EntityResponse's
        // writer.
        val response = EntityResponse(
            keyNo = 7, price = Price(currency = "USD"), rating = Rating(null, 3, null), affiliations = listOf(affiliation),
            image = image, faq = listOf(FAQ("q", "a")), media = emptyList(), additional = additional,
            attachments = listOf(Attachment()), references = listOf(Reference()), properties = listOf(property)
        )
        assertEquals(response, roundTrip(response))
    }

    @Test
    fun standaloneModelsSurviveParcel() {
        // Each model is also sent as the outer value, so its own CREATOR is found and used
        // directly, not only through a parent's writer.
        val models = listOf(
            ModemInfoModel(id = "m", image = image, active = false), Rating(distribution = emptyMap()),
            Reference(content = "c"), MediaItem(key = "k"), ModemSettings(gateway = "g"), affiliation, property
        )
        models.forEach { assertEquals(it, roundTrip(it)) }
    }
}
