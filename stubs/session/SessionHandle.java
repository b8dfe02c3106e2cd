// Stand-in for a library session handle that a TypedHolder of kind 4 holds.
package session;

public final class SessionHandle {
}
