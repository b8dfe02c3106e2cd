/*
 * Enumerates the contact targets used by AboutData. Each constant carries an Android package name,
 * a web address prefix and an app address prefix, all fixed at construction and exposed as public
 * final fields.
 */
package app.about;

public enum SocialApp {
    Whatsapp("com.whatsapp", "https://api.whatsapp.com/", "https://api.whatsapp.com/"),
    Facebook("com.facebook.katana", "https://www.facebook.com/", "fb://page/"),
    Instagram("com.instagram.android", "http://instagram.com/", "http://instagram.com/_u/"),
    Telegram("org.telegram.messenger", "https://t.me//", "https://t.me//"),
    X("com.twitter.android", "https://twitter.com/", "twitter://user?user_id="),
    Youtube("com.google.android.youtube", "https://youtube.com/@", "https://youtube.com/@"),
    Gmail("com.google.android.gm", "https://gmail.com/", "@gmail.com"),
    LinkedIn("com.linkedin.android", "https://www.linkedin.com/in/", "https://www.linkedin.com/in/"),
    Threads("com.instagram.barcelona", "https://www.threads.net/", "https://www.threads.net/@"),
    GooglePlay("com.android.vending", "https://play.google.com/store/apps/details?id=", "market://details?id=");

    public final String packageName;
    public final String webUrl;
    public final String appUrl;

    /**
     * Enum constructors run once per constant during class initialization, in declaration order.
     */
    SocialApp(String packageName, String webUrl, String appUrl) {
        this.packageName = packageName;
        this.webUrl = webUrl;
        this.appUrl = appUrl;
    }

    /**
     * Shared static instance, created when the enum class initializes and after all constants
     * exist.
     */
    public static final androidx.work.b_2 helper = new androidx.work.b_2();
}
