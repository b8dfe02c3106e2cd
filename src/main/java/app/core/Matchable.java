/*
 * Declares a two-candidate match test plus a separate reset operation.
 */
package app.core;

public interface Matchable {
    boolean matches(Object candidate1, Object candidate2);

    void reset();
}
