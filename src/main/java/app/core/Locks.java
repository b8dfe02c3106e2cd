/*
 * Holds two process-wide LockHolder instances, one for reads and one for writes.
 */
package app.core;

public abstract class Locks {
    public static final LockHolder readLock = new LockHolder();
    public static final LockHolder writeLock = new LockHolder();
}
