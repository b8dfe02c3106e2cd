/*
 * Marks the view's whole area, from its top-left corner to the given width and height, as excluded
 * from system gestures.
 */
package app.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.work.b_2;

import kotlin.collections.ArraysKt;

public final class ExclusionRectsUpdater extends b_2 {

    @Override
    public final void v(View view, int width, int height) {
        view.setSystemGestureExclusionRects(
                ArraysKt.asList(
                        new Rect[]{new Rect(0, 0, width, height)}
                )
        );
    }
}
