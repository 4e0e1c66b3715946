/*
 * Declares an empty package-private interface bound to SessionParserImpl in SharingModule.
 */
package org.vallavex.briar.sharing;

interface SessionParser {
}
