/*
 * Memberless interface implemented by SessionEncoderImpl and provided by IntroductionModule.
 */
package org.vallavex.briar.introduction;

interface SessionEncoder {
}
