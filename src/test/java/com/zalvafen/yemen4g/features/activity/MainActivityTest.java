/*
 * Checks how MainActivity manages the shared Custom Tabs connection over its lifecycle.
 * Robolectric's ShadowApplication decides what each bindService does: connect at once, connect
 * later on the main looper, fail, or return a binder that throws. It also records each bind
 * intent, read back here with getNextStartedService, and each unbound connection.
 * ChromeTabsConnection.getInstance is the same object the activity binds with, so its client shows
 * what the activity did. The first test also reads the private navController by reflection and
 * checks the start route and the view models created.
 */
package com.zalvafen.yemen4g.features.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsService;
import androidx.navigation.NavHostController;
import customtabs.ChromeTabsConnection;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String ACTION = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    /**
     * The activity binds with this same instance, as the unbind check in the destroy test
     * confirms, so its client reflects the activity's binds.
     */
    private final ChromeTabsConnection connection = ChromeTabsConnection.getInstance();

    @Test
    public void launchClearsTheClientBindsChromeAndShowsTheNavGraph() throws Exception {
        // A client left from an earlier connection; the launch's bind connects after onCreate.
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);
        // Every bind is answered with this Chrome component and a null binder; that is still
        // enough for the connection to receive a client, as the non-null check below shows.
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName("com.android.chrome", "Tabs"), null);
        // This bind runs before any activity exists, so the shared connection already holds a
        // client when the launch begins.
        CustomTabsClient.bindCustomTabsService(app, "old", connection);
        // Removes this bind's intent so that the reads below see only the activity's own binds.
        shadowApp.getNextStartedService();
        CustomTabsClient stale = connection.getClient();
        assertNotNull(stale);
        // With direct callbacks off, the activity's bind connects only when the main looper runs,
        // so the state right after onCreate can be checked in between.
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(false);
        // Only create runs here.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // onCreate has already dropped the client left from the earlier bind, before its own bind
        // connects.
        assertNull(connection.getClient());
        // Exactly one bind, aimed at Chrome's package; a second recorded intent would fail the
        // null check that follows.
        assertEquals("com.android.chrome", shadowApp.getNextStartedService().getPackage());
        assertNull(shadowApp.getNextStartedService());
        MainActivity activity = controller.start().resume().visible().get();
        // Running the looper delivers the queued connection callback, which must install a new
        // client, not keep the old one.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(stale, connection.getClient());
        // The field is private, so it is read by reflection; renaming it makes getDeclaredField
        // throw NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("navController");
        field.setAccessible(true);
        NavHostController navController = (NavHostController) field.get(activity);
        assertEquals(SetupNavGraphKt.PLANS_ROUTE, navController.getCurrentDestination().getRoute());
        // ViewModelProvider stores a view model under the DefaultKey prefix, a colon and the
        // class's canonical name, so these keys show that all three were created in the activity's
        // store.
        for (Class<?> model : new Class<?>[] {first.FirstViewModel.class, second.SecondViewModel.class, third.ThirdViewModel.class}) {
            assertTrue(activity.getViewModelStore().keys().contains("androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.getCanonicalName()));
        }
    }

    @Test
    public void anyProviderIsBoundWhenTheChromeBindThrows() {
        // The browser package both handles http VIEW intents and offers the Custom Tabs service
        // registered below, so a provider lookup can find it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "org.example.browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION).setPackage("org.example.browser"), tabs);
        // Chrome's service answers with a binder that throws when the connection reads it.
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);
        // Only binds aimed at Chrome's package get this binder; binds to any other package get the
        // answer set just after, with a null binder.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setPackage("com.android.chrome"),
                new ComponentName("com.android.chrome", "Tabs"), new Binder() {
                    @Override
                    public IInterface queryLocalInterface(String descriptor) {
                        throw new SecurityException("not allowed");
                    }
                });
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName("org.example.browser", "Tabs"), null);
        // With direct callbacks, Chrome's bind throws during setup, and the activity must then
        // bind the other provider itself.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Bind intents come back in order: Chrome first, then the browser that the lookup found.
        assertEquals("com.android.chrome", shadowApp.getNextStartedService().getPackage());
        assertEquals("org.example.browser", shadowApp.getNextStartedService().getPackage());
        // The second bind delivered a client, so the connection is usable even though the Chrome
        // bind threw.
        assertNotNull(connection.getClient());
    }

    @Test
    public void destroyUnbindsTheSharedConnection() {
        // The bind fails, but destroy must still unbind the shared connection.
        shadowApp.declareActionUnbindable(ACTION);
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertTrue(shadowApp.getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void destroyIgnoresAServiceThatWasNotBound() {
        shadowApp.declareActionUnbindable(ACTION);
        // unbindService now throws IllegalArgumentException, as Android does for a connection that
        // is not bound; destroy has to absorb it.
        shadowApp.setUnbindServiceShouldThrowIllegalArgument(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.destroy();
        // Getting here with the activity destroyed shows the exception did not escape destroy.
        assertTrue(controller.get().isDestroyed());
    }
}
