/*
 * Builds, once at class load, a single shared b_2 wrapping MenuStyleLambda.defaultItem.
 */
package app.menu;

import l0.b_2;

public abstract class MenuStyleDefaults {
    public static final b_2 defaultItemStyle;

    static {
        MenuStyleLambda defaultItem = MenuStyleLambda.defaultItem;
        defaultItemStyle = new b_2(-1332158164, defaultItem, false);
    }
}
