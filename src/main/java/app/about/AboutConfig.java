package app.about;

import collections.CollectionsUtilsKt;

import java.util.List;

/**
 * Abstract and holding only static members, this class serves as a constant holder and is never
 * instantiated.
 */
public abstract class AboutConfig {
    public static final String packageName;
    public static final String privacyPolicyUrl;
    public static final List<AboutData> primaryContacts;
    public static final List<AboutData> secondaryContacts;
    static {
        packageName = "com.zalvafen.yemen4g";
        privacyPolicyUrl = "https://privacy.example/policy/";
        // The Google Play entry reuses the package name as its link, so it must change together
        // with packageName.
        primaryContacts = CollectionsUtilsKt.listOf(new AboutData(ContactApp.Telegram, "SampleStudio"), new AboutData(ContactApp.GooglePlay, "com.zalvafen.yemen4g"));
        // List order is kept as written.
        secondaryContacts = CollectionsUtilsKt.listOf(new AboutData(ContactApp.Facebook, "SampleDev"), new AboutData(ContactApp.Telegram, "SampleDev"), new AboutData(ContactApp.X, "SampleDev"), new AboutData(ContactApp.LinkedIn, "SampleDev"), new AboutData(ContactApp.Threads, "SampleDev"), new AboutData(ContactApp.Gmail, "SampleDev"), new AboutData(ContactApp.Youtube, "SampleDev@mail.example"), new AboutData(ContactApp.Instagram, "SampleDev"));
    }
}
