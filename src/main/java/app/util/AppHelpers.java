/*
 * Static helpers over SynchronizedJson for SDK code, plus screen size caching and an overlap
 * measure for views. The put methods turn JSON exceptions into a false return instead of throwing.
 * Reads and merges lock on the wrapped JSONObject, so they see a consistent object while other
 * threads write. Screen width and height are read from display metrics once and kept in static
 * fields. computeVisibleArea walks up the view tree, summing the overlaps from views drawn after
 * the target.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.SynchronizedJson;
import app.core.TypedHolder;
import app.runtime.SdkRuntime;

/** The SDK's JSON helpers (put, get, merge, new array, parse, save) and screen measures. */
public final class AppHelpers {
    public static int screenWidth;
    public static int screenHeight;

    public static boolean putString(SynchronizedJson json, String key, String value) {
        json.putString(key, value);
        return true;
    }

    public static boolean putBoolean(SynchronizedJson json, String key, boolean value) {
        try {
            // Locks the wrapped object directly, the same monitor that getBoolean and
            // mergeJsonObjects use.
            synchronized (json.json) {
                json.json.put(key, value);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putInteger(int value, SynchronizedJson json, String key) {
        try {
            json.putInt(value, key);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putDouble(SynchronizedJson json, String key, double value) {
        try {
            json.putDouble(key, value);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean putObject(SynchronizedJson json, String key, SynchronizedJson value) {
        try {
            json.putObject(value, key);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putArray(SynchronizedJson json, String key, TypedHolder value) {
        json.putArray(value, key);
        return true;
    }

    /** false when missing or not a boolean. */
    public static boolean getBoolean(SynchronizedJson json, String key) {
        synchronized (json.json) {
            return json.json.optBoolean(key);
        }
    }

    public static TypedHolder getArrayOrEmpty(SynchronizedJson json, String key) {
        TypedHolder array = json.getArrayOrNull(key);
        // A null from getArrayOrNull gives a fresh empty holder, never shared, so callers may add
        // to it.
        return array != null ? array : createJsonArray();
    }

    public static TypedHolder createJsonArray() {
        return new TypedHolder(18);
    }

    /** A new object with the keys of each in order; later ones win. */
    public static SynchronizedJson mergeJsonObjects(SynchronizedJson... objects) {
        SynchronizedJson merged = new SynchronizedJson();
        for (SynchronizedJson object : objects) {
            // Null arguments are skipped, so merging (null, b) copies b.
            if (object == null) {
                continue;
            }
            // Each source is locked only while its keys are copied. The result is new and
            // unshared, so it needs no lock.
            synchronized (object.json) {
                Iterator<String> keys = object.json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        // Example: merging {a:1,b:2} and then {b:3} gives {a:1,b:3}.
                        merged.json.put(key, object.json.get(key));
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return merged;
    }

    /** The parsed object, or an empty one (logged with the label) when the text is no object. */
    public static SynchronizedJson parseJsonOrDefault(String text, String label) {
        try {
            return new SynchronizedJson(text);
        } catch (JSONException | NullPointerException e) {
            SdkRuntime.getController().getLogger().log(false, label + ": " + e, 0, 0);
            return new SynchronizedJson();
        }
    }

    public static boolean saveToFile(SynchronizedJson json, String path) {
        try {
            File file = new File(path);
            // A bare file name has no parent. The result of mkdirs is ignored, so a failure shows
            // up as an IOException when the file is opened.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static void measure(Context context) {
        // A zero in either field means the screen is not yet measured. Once both are set, the
        // values never refresh, even after rotation.
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    public static int getCachedScreenWidth(Context context) {
        measure(context);
        return screenWidth;
    }

    public static int getCachedScreenHeight(Context context) {
        measure(context);
        return screenHeight;
    }

    /**
     * The part of rect (the view's visible rect; its window strip when strip is set) covered by
     * visible views drawn above the view: later siblings of it and of each of its parents.
     */
    public static float computeVisibleArea(View view, Rect rect, float area, boolean strip) {
        float covered = 0f;
        View child = view;
        while (child.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) child.getParent();
            // Only siblings after child in the parent's order are drawn on top, so earlier
            // siblings are not counted.
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                Rect other = new Rect();
                // intersect replaces other with the overlap, so its width times its height is the
                // covered area.
                if (above.getVisibility() == View.VISIBLE && above.getAlpha() > 0f
                        && above.getGlobalVisibleRect(other) && other.intersect(rect)) {
                    covered += other.width() * other.height();
                }
            }
            child = parent;
        }
        // Capped at area: for example, 600 covered against an area of 500 returns 500.
        return Math.min(covered, area);
    }
}
