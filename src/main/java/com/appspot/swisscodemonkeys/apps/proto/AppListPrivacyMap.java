package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

/**
 * Implementation of m with no members; internalValueMap holds an instance.
 */
final class AppListPrivacyMap implements m {
}
