/*
 * Never instantiated: it holds one shared ReentrantLock and a constant change time. Callers lock
 * and unlock the lock themselves; being reentrant, the same thread may lock it again, but it must
 * unlock it as many times.
 */
package common;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards the banner load times and tells when the ad setup last changed.
 */
public final class AdActionLauncher {

  /** Held while banner load times are read or written. */
  public static final Lock lock = new ReentrantLock();

  private AdActionLauncher() {
  }

  /** Time in milliseconds of the last change; the setup never changes at run time, so 0. */
  public static long lastChangeTime() {
    return 0;
  }
}
