// Stand-in for a library's frame/session tracker from API 30.
package tracking;

public class SessionTracker30 extends SessionTracker29 {
}
