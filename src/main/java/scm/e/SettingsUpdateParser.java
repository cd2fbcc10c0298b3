/*
 * Parser that reads one SettingsUpdate by running its parsing constructor on input.
 */
package scm.e;

final class SettingsUpdateParser extends com.google.a.c {
  @Override
  public Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
    return new SettingsUpdate(input, extensionRegistry);
  }
}
