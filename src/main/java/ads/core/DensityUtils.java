/*
 * Collects facts about the display, the device and the app into SynchronizedJson objects for SDK
 * requests. Display values come from Resources.getSystem(), which gives the whole screen's metrics
 * rather than a particular window's. buildInfo joins the device info with the advertising info.
 * buildBaseInfo gives the fixed fields of the launch request. The id holders and gates are all
 * marked ready in the constructor.
 */
package ads.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.core.ReadyGate;
import app.util.AppHelpers;

/**
 * Device info: display density and size, device and app facts, and the advertising and app-set
 * ids with the gates that say when each is known.
 */
public final class DensityUtils {
    public final Context context;
    public final ReadyGate infoGate = new ReadyGate();
    public final ReadyGate appSetIdGate = new ReadyGate();
    public final IdInfo advertisingId = new IdInfo();
    public final IdInfo appSetId = new IdInfo();
    /** The device info last built (getInfo()). */
    public Object data;

    public DensityUtils(Context context) {
        this.context = context;
        // No advertising or app-set id provider runs on this device: both are known to be empty.
        advertisingId.available = true;
        appSetId.available = true;
        infoGate.setReady(true);
        appSetIdGate.setReady(true);
    }

    static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float getScale() {
        return metrics().density;
    }

    public static Rect landscapeRect() {
        DisplayMetrics m = metrics();
        // The longer side is always the width. Metrics of 1080 by 2400 give (0, 0, 2400, 1080)
        // here and (0, 0, 1080, 2400) from portraitRect, whatever the current orientation.
        return new Rect(0, 0, Math.max(m.widthPixels, m.heightPixels), Math.min(m.widthPixels, m.heightPixels));
    }

    public static Rect portraitRect() {
        DisplayMetrics m = metrics();
        return new Rect(0, 0, Math.min(m.widthPixels, m.heightPixels), Math.max(m.widthPixels, m.heightPixels));
    }

    /** Forgets the cached screen size after a size change. */
    public static void refresh() {
        // Zero is written to both sizes held in AppHelpers.
        AppHelpers.screenWidth = 0;
        AppHelpers.screenHeight = 0;
    }

    public IdInfo getAdvertisingId() {
        return advertisingId;
    }

    public IdInfo getAppSetId() {
        return appSetId;
    }

    public SynchronizedJson createDeviceInfo() {
        SynchronizedJson info = new SynchronizedJson();
        DisplayMetrics m = metrics();
        AppHelpers.putString(info, "os_name", "android");
        AppHelpers.putString(info, "os_version", Build.VERSION.RELEASE);
        // putInteger takes the value first, while putString and putDouble take the object first.
        AppHelpers.putInteger(Build.VERSION.SDK_INT, info, "os_api_level");
        AppHelpers.putString(info, "manufacturer", Build.MANUFACTURER);
        AppHelpers.putString(info, "model", Build.MODEL);
        AppHelpers.putString(info, "locale_language_code", Locale.getDefault().getLanguage());
        AppHelpers.putString(info, "locale_country_code", Locale.getDefault().getCountry());
        AppHelpers.putInteger(m.widthPixels, info, "screen_width");
        AppHelpers.putInteger(m.heightPixels, info, "screen_height");
        // densityDpi is an int stored as a double, so 440 becomes 440.0.
        AppHelpers.putDouble(info, "display_dpi", m.densityDpi);
        AppHelpers.putString(info, "app_bundle_name", context.getPackageName());
        AppHelpers.putString(info, "sdk_version", "4.8.0");
        return info;
    }

    public SynchronizedJson createAdvertisingInfo() {
        SynchronizedJson info = new SynchronizedJson();
        AppHelpers.putString(info, "advertiser_id", advertisingId.id);
        // limit_tracking is true exactly when the advertiser id is empty.
        AppHelpers.putBoolean(info, "limit_tracking", advertisingId.id.isEmpty());
        return info;
    }

    /** Device info with the advertising info once it is known. */
    public SynchronizedJson buildInfo() {
        SynchronizedJson info = createDeviceInfo();
        // When the id is not available, only the device info is returned.
        if (advertisingId.isAvailable()) {
            info = AppHelpers.mergeJsonObjects(info, createAdvertisingInfo());
        }
        return info;
    }

    /** The launch request's fixed part: SDK, api key and app. */
    public SynchronizedJson buildBaseInfo() {
        SynchronizedJson info = new SynchronizedJson();
        AppHelpers.putString(info, "sdk_type", "android_native");
        AppHelpers.putString(info, "sdk_version", "4.8.0");
        // AdController.apiKey is read at call time, so a key set later is missing from objects
        // built earlier.
        AppHelpers.putString(info, "api_key", AdController.apiKey);
        AppHelpers.putString(info, "app_bundle_name", context.getPackageName());
        return info;
    }
}
