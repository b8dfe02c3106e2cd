package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Domain model for settings.
 */
@Serializable
@Keep
data class Settings(
    val theme: ThemeSettings? = ThemeSettings(),
    val language: LanguageSettings? = LanguageSettings(),
    val notifications: NotificationSettings? = NotificationSettings(),
    val onboarding: OnboardingSettings? = OnboardingSettings(),
    val permissions: Map<String, PermissionSettings>? = emptyMap(),
    val splashScreen: SplashScreenSettings? = SplashScreenSettings(),
    val rateApp: RateAppSettings? = RateAppSettings(),
    val update: UpdateSettings? = UpdateSettings(),
    val stores: StoresSettings? = StoresSettings(),
    val ui: UISettings? = UISettings(),
    val cache: CacheSettings? = CacheSettings(),
    val privacy: PrivacySettings? = PrivacySettings(),
    val ads: AdsSettings? = AdsSettings(),
    val network: NetworkSettings? = NetworkSettings(),
    val screens: Map<String, ScreenSettings>? = emptyMap(),
    val homeScreen: HomeScreenSettings? = HomeScreenSettings(),
    val exitConfirmation: ExitConfirmationSettings? = ExitConfirmationSettings(),
    val autoUpdateContent: AutoUpdateContentSettings? = AutoUpdateContentSettings(),
    val search: SearchSettings? = SearchSettings(),
    val sharing: SharingSettings? = SharingSettings(),
    val localNotifications: LocalNotificationsSettings? = LocalNotificationsSettings(),
    val customization: CustomizationSettings? = CustomizationSettings(),
    val performance: PerformanceSettings? = PerformanceSettings(),
    val backup: BackupSettings? = BackupSettings(),
    val additionalSecurity: AdditionalSecuritySettings? = AdditionalSecuritySettings(),
    val support: SupportSettings? = SupportSettings(),
    val ratings: RatingsSettings? = RatingsSettings()
)
