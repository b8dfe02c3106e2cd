/*
 * Drives the menu content lambdas from Java by calling them with a scope, the d0.r_2 instance rec
 * and changed flags 0. It then reads the recorded texts and clickable entries to check labels,
 * sizes and what each click does. Clicks change the MutableState flags passed into the content
 * classes and may start activities, which Robolectric's shadow records for getNextStartedActivity.
 * Tests reset the flags they need before each click, because clicks change them.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.about.AboutConfig;
import app.about.AboutRole;

import kotlin.jvm.functions.Function3;

/** The menus drawn on the recorder as the missing top bar would: a column scope, changed flags 0. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Also prints the recorded texts and entry labels, with [icon] marking entries that carry
     * icons, to help when an assertion on them fails.
     */
    private d0.r_2 draw(Function3 menu) {
        d0.r_2 rec = new d0.r_2(app);
        menu.invoke(new q.p_2(), rec, 0);
        List<String> labels = new ArrayList<>();
        for (app.core.r_2.Entry entry : rec.entries()) {
            labels.add(entry.label + (entry.icons > 0 ? " [icon]" : ""));
        }
        System.out.println(menu.getClass().getSimpleName() + ": texts " + rec.texts() + ", entries " + labels);
        return rec;
    }

    /**
     * The menu is set open before the click, so finding it false afterwards proves the click
     * closed it. If nothing was started, getNextStartedActivity returns null and the return line
     * throws.
     */
    private String clickAndOpen(app.core.r_2.Entry entry, MutableState menu) {
        menu.setValue(true);
        entry.click();
        assertEquals(false, menu.getValue());
        Intent started = shadowOf(app).getNextStartedActivity();
        return started.getAction() + " " + started.getDataString();
    }

    /** Privacy, role, store, contact; each closes the menu. */
    @Test
    public void overflowMenu() {
        MutableState expanded = mutableStateOf(true), role = mutableStateOf(false), contact = mutableStateOf(false);
        List<app.core.r_2.Entry> entries = draw(new DropdownMenuContent(expanded, role, 0, contact, app)).entries();
        assertEquals(Arrays.asList("Privacy policy", "About us", "Rate the app", "Contact"),
                Arrays.asList(entries.get(0).label, entries.get(1).label, entries.get(2).label, entries.get(3).label));
        assertEquals(1, entries.get(0).icons);
        assertEquals(Intent.ACTION_VIEW + " " + AboutConfig.privacyPolicyUrl, clickAndOpen(entries.get(0), expanded));
        expanded.setValue(true);
        entries.get(1).click();
        // The About us entry closes the menu and sets role to true instead of starting an
        // activity.
        assertEquals(Arrays.asList(false, true), Arrays.asList(expanded.getValue(), role.getValue()));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.zalvafen.yemen4g", clickAndOpen(entries.get(2), expanded));
        // Where nothing opens market://, the https store page opens.
        String https = "https://play.google.com/store/apps/details?id=com.zalvafen.yemen4g";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(https)), browser);
        shadowOf(app).checkActivities(true);
        assertEquals(Intent.ACTION_VIEW + " " + https, clickAndOpen(entries.get(2), expanded));
        expanded.setValue(true);
        entries.get(3).click();
        // The contact entry toggles its flag: the first click sets it, the second clears it, and
        // the menu ends closed.
        assertEquals(true, contact.getValue());
        entries.get(3).click();
        assertEquals(false, contact.getValue());
        assertEquals(false, expanded.getValue());
    }

    /** About title, developer and app entries set the role and the flags. */
    @Test
    public void aboutSection() {
        MutableState dialog = mutableStateOf(true), role = mutableStateOf(null), developer = mutableStateOf(true), appFlag = mutableStateOf(false);
        d0.r_2 rec = draw(new MenuContent(dialog, role, developer, appFlag, 0));
        assertEquals(Arrays.asList("About", "About the developer", "About the app"), rec.texts());
        // The About title is recorded as text but not as an entry, so entry 0 is the developer
        // item. Its click closes the dialog, sets role to Developer, clears developer and sets
        // appFlag.
        rec.entries().get(0).click();
        assertEquals(Arrays.asList(false, AboutRole.Developer, false, true),
                Arrays.asList(dialog.getValue(), role.getValue(), developer.getValue(), appFlag.getValue()));
        dialog.setValue(true);
        developer.setValue(true);
        rec.entries().get(1).click();
        assertEquals(Arrays.asList(false, AboutRole.App, false, true),
                Arrays.asList(dialog.getValue(), role.getValue(), developer.getValue(), appFlag.getValue()));
    }

    /** Contact us and Problem report at size 17; each stores its label. */
    @Test
    public void contactSection() {
        MutableState dialog = mutableStateOf(true), flagA = mutableStateOf(true), flagB = mutableStateOf(false), label = mutableStateOf(null);
        d0.r_2 rec = draw(new MenuContent(dialog, flagA, flagB, label, 1));
        assertEquals(Arrays.asList("Contact us", "Problem report"), rec.texts());
        assertEquals(Arrays.asList(y1.i_2.B(17), y1.i_2.B(17)), rec.sizes());
        // Each pass resets the three flags, since the previous click changed them. Every click
        // closes the dialog, turns flagA off and flagB on, and stores that entry's own text in
        // label.
        for (int i = 0; i < 2; i++) {
            dialog.setValue(true);
            flagA.setValue(true);
            flagB.setValue(false);
            rec.entries().get(i).click();
            assertEquals(Arrays.asList(false, false, true, rec.texts().get(i)),
                    Arrays.asList(dialog.getValue(), flagA.getValue(), flagB.getValue(), label.getValue()));
        }
    }

    /** The Other title and its entry, which closes the menu and shares the label (ShareAction mode 4). */
    @Test
    public void otherSection() {
        MutableState expanded = mutableStateOf(true);
        d0.r_2 rec = draw(new OtherSectionContent(expanded, app, "Try Yemen 4G"));
        assertEquals(Arrays.asList("Other", "Share the app"), rec.texts());
        // The share click closes the menu and starts a chooser wrapping an ACTION_SEND whose extra
        // text is the string given to the constructor.
        rec.entries().get(0).click();
        assertFalse((Boolean) expanded.getValue());
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue("Try Yemen 4G".equals(send.getStringExtra(Intent.EXTRA_TEXT)));
    }

    private static MutableState mutableStateOf(Object value) {
        // Java cannot use Kotlin's default arguments, so the structural equality policy is passed
        // explicitly.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
