/*
 * Builds sixteen shared b_2 values once, when the class is first loaded. Each pairs a fixed int
 * key and false with the matching MenuItemLambda entry, and the menu composables pass them to
 * p5.g_2.d as item text and icon.
 */
package app.menu;

import l0.b_2;

public abstract class MenuItemStyles {
    public static final b_2 privacyPolicyText;
    public static final b_2 privacyPolicyIcon;
    public static final b_2 roleItemText;
    public static final b_2 roleItemIcon;
    public static final b_2 storeItemText;
    public static final b_2 storeItemIcon;
    public static final b_2 contactItemText;
    public static final b_2 contactItemIcon;
    public static final b_2 otherItemText;
    public static final b_2 otherItemIcon;
    public static final b_2 aboutDeveloperText;
    public static final b_2 aboutDeveloperIcon;
    public static final b_2 aboutAppText;
    public static final b_2 aboutAppIcon;
    /**
     * contactUsIcon and problemReportIcon have no text partner, because MenuContent builds those
     * two labels from MenuLabelContent and string resources.
     */
    public static final b_2 contactUsIcon;
    public static final b_2 problemReportIcon;

    static {
        // The fields are used as follows: privacy policy, role, store and contact by
        // DropdownMenuContent; other by OtherSectionContent; about-developer and about-app by
        // MenuContent mode 0.
        privacyPolicyText = new b_2(-214379043, MenuItemLambda.privacyPolicyText, false);
        privacyPolicyIcon = new b_2(-1066207520, MenuItemLambda.privacyPolicyIcon, false);
        roleItemText = new b_2(1497936276, MenuItemLambda.roleItemText, false);
        roleItemIcon = new b_2(-1065443881, MenuItemLambda.roleItemIcon, false);
        storeItemText = new b_2(-541527211, MenuItemLambda.storeItemText, false);
        storeItemIcon = new b_2(1190059928, MenuItemLambda.storeItemIcon, false);
        contactItemText = new b_2(1713976598, MenuItemLambda.contactItemText, false);
        contactItemIcon = new b_2(-849403559, MenuItemLambda.contactItemIcon, false);
        otherItemText = new b_2(-1634205768, MenuItemLambda.otherItemText, false);
        otherItemIcon = new b_2(-452265733, MenuItemLambda.otherItemIcon, false);
        aboutDeveloperText = new b_2(467141295, MenuItemLambda.aboutDeveloperText, false);
        aboutDeveloperIcon = new b_2(-1854818510, MenuItemLambda.aboutDeveloperIcon, false);
        aboutAppText = new b_2(2040595430, MenuItemLambda.aboutAppText, false);
        aboutAppIcon = new b_2(-274750551, MenuItemLambda.aboutAppIcon, false);
        contactUsIcon = new b_2(-588747725, MenuItemLambda.contactUsIcon, false);
        problemReportIcon = new b_2(991320234, MenuItemLambda.problemReportIcon, false);
    }
}
