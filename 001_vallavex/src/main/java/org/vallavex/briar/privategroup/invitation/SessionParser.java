/*
 * Declares an empty package-private interface, implemented by SessionParserImpl in this package.
 */
package org.vallavex.briar.privategroup.invitation;

interface SessionParser {
}
