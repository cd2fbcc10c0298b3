package common;

/**
 * Marks classes whose members must survive shrinking.
 */
public interface Proguard$KeepMembers {
}
