// Stand-in for a library's frame/session tracker (before API 29).
package tracking;

public class SessionTracker {
}
