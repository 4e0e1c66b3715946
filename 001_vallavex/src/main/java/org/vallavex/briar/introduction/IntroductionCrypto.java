/*
 * Memberless type that the module binds to IntroductionCryptoImpl for injection.
 */
package org.vallavex.briar.introduction;

interface IntroductionCrypto {
}
