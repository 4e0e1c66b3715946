/*
 * Declares an empty package-private interface bound to SessionEncoderImpl in SharingModule.
 */
package org.vallavex.briar.sharing;

interface SessionEncoder {
}
