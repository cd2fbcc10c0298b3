/*
 * Builds each AdResponse directly from the given input and extension registry.
 */
package scm.proto;

final class AdResponseParser extends com.google.a.c {
  @Override
  public Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
    return new AdResponse(input, extensionRegistry);
  }
}
