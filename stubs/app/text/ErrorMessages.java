// Stand-in for the Kotlin stdlib string-building helper (text.StringUtils) under this name.
package app.text;

public class ErrorMessages extends text.StringUtils {
    public static String format(String prefix, int value) {
        return concat(prefix, value);
    }
}
