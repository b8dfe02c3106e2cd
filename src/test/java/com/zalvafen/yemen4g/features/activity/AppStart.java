/*
 * Starts MainActivity in full, lets the main looper run any queued work, and then walks the
 * Compose semantics tree of the displayed content to print every text node. It asserts nothing, so
 * a run passes unless the launch or the tree walk throws. screenTexts is package-private and
 * static, so other tests in this package can call it.
 */
package com.zalvafen.yemen4g.features.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.browser.customtabs.CustomTabsService;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README, "Starts"): launches MainActivity under Robolectric and prints the
 * texts its screen shows, read from the Compose semantics tree. Run with
 * {@code mvn -B test -Dtest=AppStart}; a plain {@code mvn test} leaves it out (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // This machine has no Custom Tabs provider: the bind finds no service.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
        // setup runs create, start, postCreate, resume and visible, so the Compose content is
        // attached before it is read.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks still queued on the main looper after setup, so any texts they add appear
        // in the tree before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("---- " + activity.getClass().getSimpleName() + " shows:");
        for (String text : screenTexts(activity)) {
            System.out.println(text);
        }
        System.out.println("----");
    }

    /** The texts of the activity's Compose content, in semantics tree order. */
    static List<String> screenTexts(Activity activity) {
        // Expects android.R.id.content to hold the ComposeView as its first child and that view to
        // hold the Compose root as its own first child; any other hierarchy fails here with a
        // ClassCastException or, for an empty container, a NullPointerException.
        ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewRootForTest root = (ViewRootForTest) composeView.getChildAt(0);
        List<String> texts = new ArrayList<>();
        // The unmerged tree lists each text node by itself; in the merged tree, the texts of nodes
        // inside a merging parent would not appear as separate nodes.
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // The Text property is a list, since one node can carry several strings. A node without it
        // adds nothing, but its children are still visited, depth first and parent before child.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
