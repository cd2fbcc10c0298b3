/*
 * Plain mutable holder for three strings, with no behavior of its own.
 */
package appbrain.internal;

public final class Holder3 {
  public String first, second, third;
}
