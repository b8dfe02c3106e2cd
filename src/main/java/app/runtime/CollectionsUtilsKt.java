package app.runtime;

/** The SDK runtime (app.runtime.SdkRuntime) under this name. */
public class CollectionsUtilsKt extends app.runtime.SdkRuntime {
}
