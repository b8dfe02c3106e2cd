// Stand-in for androidx.core's TypefaceCompat: its implementation (a TypedHolder of kind 5, whose
// map keeps families by native font handle) and its typeface cache.
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;

import app.core.TypedHolder;

public final class TypefaceCompat {
    public static final TypedHolder IMPL = new TypedHolder(5);
    public static final ConcurrentHashMap<String, Typeface> CACHE = new ConcurrentHashMap<>();

    public static String cacheKey(Resources resources, int id, String path, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + id + '-' + style;
    }
}
