/*
 * Memberless interface that MessageEncoderImpl implements and IntroductionModule provides.
 */
package org.vallavex.briar.introduction;

interface MessageEncoder {
}
