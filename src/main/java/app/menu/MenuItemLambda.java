/*
 * Compose content lambdas for the app's menu entries, with one shared instance per entry text or
 * icon. Each instance carries a string resource id. invoke casts its first argument to the
 * composer and branches on that id: it draws the resource's text when the id is set and a fixed
 * square when it is 0. The second argument is not read.
 */
package app.menu;

import b0.f3_2;

import com.zalvafen.yemen4g.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Text and icon lambdas of the menu entries (MenuItemStyles wraps them). A text lambda draws its
 * entry's string resource at size 17; an icon lambda draws a placeholder: one solid 24 square.
 */
public final class MenuItemLambda extends Lambda implements Function2 {
    public static final MenuItemLambda privacyPolicyText = new MenuItemLambda(R.string.Privacy_Policy);
    public static final MenuItemLambda privacyPolicyIcon = new MenuItemLambda(0);
    public static final MenuItemLambda roleItemText = new MenuItemLambda(R.string.About_Us);
    public static final MenuItemLambda roleItemIcon = new MenuItemLambda(0);
    public static final MenuItemLambda storeItemText = new MenuItemLambda(R.string.Rate_App);
    public static final MenuItemLambda storeItemIcon = new MenuItemLambda(0);
    public static final MenuItemLambda contactItemText = new MenuItemLambda(R.string.Contact);
    public static final MenuItemLambda contactItemIcon = new MenuItemLambda(0);
    public static final MenuItemLambda otherItemText = new MenuItemLambda(R.string.Share_App);
    public static final MenuItemLambda otherItemIcon = new MenuItemLambda(0);
    public static final MenuItemLambda aboutDeveloperText = new MenuItemLambda(R.string.About_Developer);
    public static final MenuItemLambda aboutDeveloperIcon = new MenuItemLambda(0);
    public static final MenuItemLambda aboutAppText = new MenuItemLambda(R.string.About_App);
    public static final MenuItemLambda aboutAppIcon = new MenuItemLambda(0);
    public static final MenuItemLambda contactUsIcon = new MenuItemLambda(0);
    public static final MenuItemLambda problemReportIcon = new MenuItemLambda(0);

    /** The string resource of a text lambda; 0 for an icon. */
    public final int text;

    private MenuItemLambda(int text) {
        // Arity 2 matches Function2's two arguments.
        super(2);
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object obj2) {
        d0.m_2 composer = (d0.m_2) composerObject;
        // Android resource ids are never 0, which lets 0 mark an icon; every Icon constant is
        // built with 0.
        if (this.text != 0) {
            f3_2.b(z0.b_2.l(this.text, composer), null, 0L, y1.i_2.B(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        } else {
            // The square is built from constant arguments only, so every icon constant draws the
            // same thing.
            p0.q_2 square = androidx.compose.foundation.a_2.b(p0.n_2.b, v0.r_2.c, v0.g0_2.a);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.g(square, 12), composer);
        }
        // Returns Unit because Kotlin's Function2, used from Java, requires an Object result.
        return Unit.INSTANCE;
    }
}
