/*
 * Checks AboutConfig's contact lists and AboutData's value behaviour: equal type and link give
 * equal hashes, a different link or type breaks equality, and toString has a fixed layout. It also
 * pins the package, web and app strings of two SocialApp constants.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;

import org.junit.Test;

public class AboutDataTest {
    /** AboutConfig's lists, AboutData's equality, hash and text, the contact apps' links. */
    @Test
    public void aboutData() {
        assertEquals(Arrays.asList(new AboutData(SocialApp.Telegram, "SampleStudio"),
                new AboutData(SocialApp.GooglePlay, AboutConfig.packageName)), AboutConfig.primaryContacts);
        // Only the size and the entry at index 6 are pinned, so inserting or removing an entry
        // before index 6 fails this test.
        assertEquals(8, AboutConfig.secondaryContacts.size());
        assertEquals(new AboutData(SocialApp.Youtube, "SampleDev@mail.example"), AboutConfig.secondaryContacts.get(6));
        AboutData x = new AboutData(SocialApp.X, "a");
        assertEquals(new AboutData(SocialApp.X, "a").hashCode(), x.hashCode());
        assertNotEquals(new AboutData(SocialApp.X, "b"), x);
        assertNotEquals(new AboutData(SocialApp.Threads, "a"), x);
        assertEquals("About_Data(type=X, Link=a, Active=true)", x.toString());
        assertEquals("com.facebook.katana https://www.facebook.com/ fb://page/",
                SocialApp.Facebook.packageName + " " + SocialApp.Facebook.webUrl + " " + SocialApp.Facebook.appUrl);
        assertEquals("com.android.vending https://play.google.com/store/apps/details?id= market://details?id=",
                SocialApp.GooglePlay.packageName + " " + SocialApp.GooglePlay.webUrl + " " + SocialApp.GooglePlay.appUrl);
    }
}
