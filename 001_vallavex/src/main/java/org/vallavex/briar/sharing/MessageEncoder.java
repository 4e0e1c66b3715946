/*
 * Declares an empty package-private interface implemented by MessageEncoderImpl and bound in
 * SharingModule.
 */
package org.vallavex.briar.sharing;

interface MessageEncoder {
}
