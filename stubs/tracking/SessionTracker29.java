// Stand-in for a library's frame/session tracker on API 29.
package tracking;

public class SessionTracker29 extends SessionTracker {
}
