package functions;

/** Stand-in for kotlin.jvm.functions.Function0 (renamed): an action with no arguments. */
public interface PositionedContent {
    Object invoke();
}
