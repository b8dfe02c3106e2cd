package androidx.work;

import android.view.View;

/**
 * Stand-in (obfuscated name) for a per-API-level view helper: v sets a view's system gesture
 * exclusion rects; before API 29 there are none to set, so the base does nothing.
 */
public class b_2 {
    public void v(View view, int width, int height) {
    }
}
