/*
 * Single-method callback whose result is an untyped Object, so the receiver must cast it.
 */
package common;

/**
 * Receives the result of an asynchronous operation.
 */
public interface AdLoadCallback {

  void onResult(Object result);
}
