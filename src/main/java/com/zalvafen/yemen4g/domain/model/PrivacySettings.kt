/*
 * Groups the privacy policy, terms of service and a GDPR flag.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The policy and terms fields are non-null, defaulting to new empty instances.
 */
@Serializable
@Keep
data class PrivacySettings(
    val policy: PrivacyPolicy = PrivacyPolicy(),
    val termsOfService: TermsOfService = TermsOfService(),
    val gdprCompliant: Boolean? = false,
)
