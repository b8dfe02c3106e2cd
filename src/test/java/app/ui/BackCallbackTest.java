/*
 * Checks that BackCallback reads its action from a MutableState when back is pressed. Also checks
 * that ExclusionRectsUpdater leaves a single gesture exclusion rect of the given size on a view.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.layout.ExclusionRectsUpdater;

import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class BackCallbackTest {
    /** A back press runs the action the state holds at the time of the press. */
    @Test
    public void backPressRunsLatestAction() {
        List<String> ran = new ArrayList<>();
        MutableState state = SnapshotStateKt.mutableStateOf((Function0) () -> ran.add("first"),
                SnapshotStateKt.structuralEqualityPolicy());
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        dispatcher.addCallback(new BackCallback(true, state));
        // The state is replaced after the callback is registered; only second runs, so the
        // callback reads the state at press time instead of keeping the first value.
        state.setValue((Function0) () -> ran.add("second"));
        dispatcher.onBackPressed();
        assertEquals(Collections.singletonList("second"), ran);
    }

    /** ExclusionRectsUpdater sets one exclusion rect of the given size. */
    @Test
    public void exclusionRect() {
        View view = new View(RuntimeEnvironment.getApplication());
        new ExclusionRectsUpdater().v(view, 120, 48);
        // Equality needs exactly one rect at the origin, 120 wide and 48 high.
        assertEquals(Collections.singletonList(new Rect(0, 0, 120, 48)), view.getSystemGestureExclusionRects());
    }
}
