/*
 * Parser that reads one AdItem by running its parsing constructor on input.
 */
package scm.proto;

final class AdItemParser extends com.google.a.c {
  @Override
  public Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
    return new AdItem(input, extensionRegistry);
  }
}
