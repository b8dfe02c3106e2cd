/*
 * Holds fixed about-screen settings as static constants: an app package identifier, a privacy
 * policy address and two contact lists. All are set once in the static initializer below, and each
 * contact is an AboutData pairing a SocialApp with a handle or identifier.
 */
package app.about;


import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AboutConfig {
    public static final String packageName;
    public static final String privacyPolicyUrl;
    public static final List<AboutData> primaryContacts;
    public static final List<AboutData> secondaryContacts;
    static {
        packageName = "com.zalvafen.yemen4g";
        privacyPolicyUrl = "https://privacy.example/policy/";
        // The primary list has two entries, and the second passes the same identifier string as
        // packageName.
        primaryContacts = CollectionsKt.listOf(new AboutData(SocialApp.Telegram, "SampleStudio"), new AboutData(SocialApp.GooglePlay, "com.zalvafen.yemen4g"));
        secondaryContacts = CollectionsKt.listOf(new AboutData(SocialApp.Facebook, "SampleDev"), new AboutData(SocialApp.Telegram, "SampleDev"), new AboutData(SocialApp.X, "SampleDev"), new AboutData(SocialApp.LinkedIn, "SampleDev"), new AboutData(SocialApp.Threads, "SampleDev"), new AboutData(SocialApp.Gmail, "SampleDev"), new AboutData(SocialApp.Youtube, "SampleDev@mail.example"), new AboutData(SocialApp.Instagram, "SampleDev"));
    }
}
