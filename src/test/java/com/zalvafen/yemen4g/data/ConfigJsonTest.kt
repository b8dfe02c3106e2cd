/*
 * Checks how the app's config, preference and API models serialize with kotlinx.serialization:
 * which fields take defaults when a key is absent, which keep an explicit null, which models
 * encode and decode back to an equal value, and which payload must fail. Most tests decode with
 * one Json that skips unknown keys. The round-trip test uses a second Json that also writes
 * default values. One test sets the global MainApplication.balanceUrl and resets it in a finally
 * block, so other tests never see that value.
 */
package com.zalvafen.yemen4g.data

import com.zalvafen.yemen4g.MainApplication
import com.zalvafen.yemen4g.data.base.ErrorResponse
import com.zalvafen.yemen4g.data.base.MainResponse
import com.zalvafen.yemen4g.data.base.MainResponseList
import com.zalvafen.yemen4g.data.repository.AppVersion
import com.zalvafen.yemen4g.data.source.local.preference.UserConfigPreferenceDataManager.UserPreferences
import com.zalvafen.yemen4g.data.source.remote.DomainSource2
import com.zalvafen.yemen4g.data.source.remote.SourceDomain2
import com.zalvafen.yemen4g.data.source.remote.api.endpoint.UploadResponse
import com.zalvafen.yemen4g.domain.model.AppConfigModel
import com.zalvafen.yemen4g.domain.model.EntityListModel
import com.zalvafen.yemen4g.domain.model.EntityListResponse
import com.zalvafen.yemen4g.domain.model.LanguageSettings
import com.zalvafen.yemen4g.domain.model.Security
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigJsonTest {
    /**
     * Shared by every test except the encode-with-defaults round trip: keys a model does not
     * declare are skipped, so they don't raise SerializationException.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun configDecodesDefaultsAndKeepsExplicitNulls() {
        // The decoded additionalUrl.balance must equal this global even though the payload has no
        // balance key, so the global has to be set before decoding; the finally puts "" back even
        // when an assertion fails.
        MainApplication.balanceUrl = "https://balance.test/"
        try {
            // The payload is built to separate the cases: theme and speedTest are explicit nulls,
            // ui is an empty object, and language, version and balance are absent.
            val config = json.decodeFromString<AppConfigModel>(
                """{"settings":{"theme":null,"ui":{}},"additionalUrl":{"speedTest":null}}"""
            )
            // version is absent from the payload, so this 1 is the model's default.
            assertEquals(1, config.version)
            assertNull(config.settings!!.theme)
            // An absent language becomes a default-constructed LanguageSettings, compared by
            // equality, not a null.
            assertEquals(LanguageSettings(), config.settings!!.language)
            assertEquals("https://balance.test/", config.additionalUrl!!.balance)
            assertNull(config.additionalUrl!!.speedTest)
            // An explicit null for the whole settings object stays null; it is not replaced by a
            // default.
            assertNull(json.decodeFromString<AppConfigModel>("""{"settings":null}""").settings)
        } finally {
            MainApplication.balanceUrl = ""
        }
    }

    @Test
    fun everyNestedSettingsModelRoundTrips() {
        // encodeDefaults writes fields equal to their defaults too, which the lenient json would
        // leave out, so the text contains every nested model's fields.
        val full = Json { encodeDefaults = true }
        val config = AppConfigModel()
        val text = full.encodeToString(config)
        // An empty default list must still be written out as [] rather than dropped.
        assertTrue(text.contains("\"sections\":[]"))
        assertEquals(config, full.decodeFromString<AppConfigModel>(text))
        // "{}" decoding to Security() means every Security field has a default; a field without
        // one would make this decode throw.
        assertEquals(Security(), json.decodeFromString<Security>("{}"))
        assertEquals(Security(), full.decodeFromString<Security>(full.encodeToString(Security())))
    }

    @Test
    fun userPreferencesDefaults() {
        val prefs = UserPreferences()
        assertTrue(prefs.isFirstLaunch)
        assertEquals(0, prefs.counter)
        assertEquals("نهاري", prefs.theme)
        assertNull(prefs.modemType)
    }

    @Test
    fun apiEnvelopesDecode() {
        // result decodes with the serializer of the type argument; the type string maps to the
        // DomainSource2 constant of the same name, and SourceDomain2's third field is absent, so
        // it takes "" as expected below.
        val ok = json.decodeFromString<MainResponse<SourceDomain2>>(
            """{"result":{"type":"REMOTE","path":"/plans"},"success":true}"""
        )
        assertEquals(SourceDomain2(DomainSource2.REMOTE, "/plans", ""), ok.result)
        // Only error is present, so success falls back to false and result to null, and
        // ErrorResponse's missing second field decodes to null.
        val failed = json.decodeFromString<MainResponseList<ErrorResponse>>("""{"error":{"code":404}}""")
        assertEquals(false, failed.success)
        assertNull(failed.result)
        assertEquals(ErrorResponse(404, null), failed.error)
        // An empty JSON array gives an empty list, not null.
        assertEquals(emptyList<ErrorResponse>(), json.decodeFromString<MainResponseList<ErrorResponse>>("""{"result":[]}""").result)
        assertEquals(UploadResponse(true, null, "big"), json.decodeFromString<UploadResponse>("""{"success":true,"url":null,"error":"big"}"""))
        // All twenty constructor values go through encode and then decode with the same Json, so
        // every field must be written and read back under the same key.
        val version = AppVersion("2.0", 20, "9MB", "store", "market://x", true, "t", "b", "n", false, "", "", "", "i", "url", "2026", "2025", false, true, true)
        assertEquals(version, json.decodeFromString<AppVersion>(json.encodeToString(version)))
        // The list's version is absent and defaults to 0 here, while EntityListResponse below
        // defaults to 1, so the two list models keep different defaults.
        val list = json.decodeFromString<EntityListModel>("""{"items":[{"id":"a","price":{"currentValue":5}}]}""")
        assertEquals(0, list.version)
        assertEquals(5, list.items[0].price!!.currentValue)
        assertEquals(1, json.decodeFromString<EntityListResponse>("""{"items":[{"keyNo":3}]}""").version)
    }

    /**
     * items has no default in EntityListModel, so a payload without it fails; the missing-field
     * error is a subclass of SerializationException, which this test expects.
     */
    @Test(expected = SerializationException::class)
    fun entityListWithoutItemsFails() {
        json.decodeFromString<EntityListModel>("""{"version":2}""")
    }
}
