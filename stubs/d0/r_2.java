package d0;

import android.content.Context;

/**
 * Stand-in for Compose's ComposerImpl (obfuscated): the recorder composer, the same one as
 * app.core.r_2 (all of its work is there), so the menus' and the plans screen's casts both hold.
 */
public class r_2 extends app.core.r_2 implements m_2 {
    public r_2(Context context) {
        super(context);
    }
}
