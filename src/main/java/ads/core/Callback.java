/*
 * Single-method callback that receives one result as an untyped Object.
 */
package ads.core;

public interface Callback {
    void onResult(Object result);
}
