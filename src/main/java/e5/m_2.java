/*
 * Static helpers: g starts a view intent for a URL as a new task, and k records a shape in the
 * given color on the composer.
 */
package e5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Mixes the project's own logic with a stand-in: g opens a link (project logic); k stands in for
 * Compose Material3's Divider (obfuscated), drawn on the recorder composer as a solid shape.
 */
public final class m_2 {
    private m_2() {
    }

    /** Opens the link with the system; throws ActivityNotFoundException when nothing can open it. */
    public static void g(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets g start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * composer must be an app.core.r_2, or the cast throws ClassCastException.
     */
    public static void k(float thickness, int changed, int defaults, long color, app.core.m_2 composer, p0.q_2 modifier) {
        ((app.core.r_2) composer).shape(color);
    }
}
