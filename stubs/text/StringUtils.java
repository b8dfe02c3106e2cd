// Stand-in for the Kotlin stdlib string-building helpers the SDK calls under this name.
package text;

public class StringUtils {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
