package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in members for the Kotlin stdlib (CollectionsKt.listOf, ArraysKt.asList,
 * Intrinsics.areEqual) under this name; the SDK's runtime members that callers reach here too are
 * project logic (the SDK part), which is why this file lives under src/main/java.
 */
public final class CollectionsUtilsKt {
    private CollectionsUtilsKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
