/*
 * Parser that reads one SettingEntry by running its parsing constructor on input.
 */
package scm.e;

final class SettingEntryParser extends com.google.a.c {
  @Override
  public Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
    return new SettingEntry(input, extensionRegistry);
  }
}
