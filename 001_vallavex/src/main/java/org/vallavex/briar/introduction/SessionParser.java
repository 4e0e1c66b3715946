/*
 * Memberless interface implemented by SessionParserImpl and provided by IntroductionModule.
 */
package org.vallavex.briar.introduction;

interface SessionParser {
}
