package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The SDK runtime (app.runtime.SdkRuntime) under this name, with stand-in members for the Kotlin
 * stdlib (CollectionsKt.listOf, ArraysKt.asList; Intrinsics.areEqual comes from SdkRuntime) that
 * the About data calls here.
 */
public class CollectionsUtilsKt extends app.runtime.SdkRuntime {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
