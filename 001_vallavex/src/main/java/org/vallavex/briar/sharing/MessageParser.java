/*
 * Declares an empty package-private generic interface; S is bound to Blog or Forum in
 * SharingModule.
 */
package org.vallavex.briar.sharing;

interface MessageParser<S> {
}
