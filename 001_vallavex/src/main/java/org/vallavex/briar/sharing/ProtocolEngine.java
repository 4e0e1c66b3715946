/*
 * Declares an empty package-private generic interface, bound for Blog and Forum in SharingModule.
 */
package org.vallavex.briar.sharing;

interface ProtocolEngine<S> {
}
