package f2;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's PopupLayout (obfuscated): i is updateParameters. */
public class s_2 {
    public Function0 onDismissRequest;
    public app.layout.v_2 properties;
    public String testTag;
    public c2.l_2 layoutDirection;

    /**
     * Only stores its arguments; Compose's PopupLayout also applies them to its popup window.
     */
    public final void i(Function0 onDismissRequest, app.layout.v_2 properties, String testTag, c2.l_2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
