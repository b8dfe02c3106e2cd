/*
 * Holds one app version record decoded by kotlinx.serialization, with its version data, update and
 * changelog message texts, and flags for forced updates.
 */
package com.zalvafen.yemen4g.data.repository

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class, and since no property has a
 * default, every key is required and decoding fails when one is absent.
 */
@Keep
@Serializable
internal data class AppVersionResponse(
    val versionName: String,
    val versionCode: Int,
    val size: String,
    val actionType: String,
    val action: String,
    val viewUpdateMessage: Boolean,
    val updateMessageTitle: String,
    val updateMessageBody: String,
    val updateMessageNote: String,
    val viewChangelogMessage: Boolean,
    val changelogMessageTitle: String,
    val changelogMessageBody: String,
    val changelogMessageNote: String,
    val image: String,
    val imageFetchType: String,
    val releaseDate: String,
    val oldVersionsAvailableDate: String,
    val stopOldVersions: Boolean,
    val forceUpdate: Boolean,
    val active: Boolean,
)
