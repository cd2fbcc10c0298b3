/*
 * Maps each ad kind to the fixed int kept in its value field.
 */
package scm.proto;

/**
 * The kind of ad a request asks for.
 */
public enum AdType {
  BANNER(1);

  final int value;

  AdType(int value) {
    this.value = value;
  }
}
