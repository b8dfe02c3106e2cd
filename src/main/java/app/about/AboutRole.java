/*
 * Plain enum with two constants, Developer declared first and App second.
 */
package app.about;

/** Which About page the menu opens: the developer's or the app's. */
public enum AboutRole {
    Developer,
    App
}
