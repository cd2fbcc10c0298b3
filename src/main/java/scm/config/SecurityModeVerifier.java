/*
 * Empty implementation of o that declares no members.
 */
package scm.config;

import com.google.a.o;

final class SecurityModeVerifier implements o {
}
