/*
 * Memberless interface implemented by MessageParserImpl and provided by IntroductionModule.
 */
package org.vallavex.briar.introduction;

interface MessageParser {
}
