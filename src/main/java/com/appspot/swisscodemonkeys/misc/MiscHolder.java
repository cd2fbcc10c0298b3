/*
 * An empty final class with no fields or methods.
 */
package com.appspot.swisscodemonkeys.misc;

public final class MiscHolder {
}
