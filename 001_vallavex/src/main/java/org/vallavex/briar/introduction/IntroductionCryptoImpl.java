/*
 * Injectable IntroductionCrypto implementation that Dagger builds through the constructor taking
 * the crypto component and client helper.
 */
package org.vallavex.briar.introduction;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.CryptoComponent;

class IntroductionCryptoImpl implements IntroductionCrypto {

	@Inject
	IntroductionCryptoImpl(CryptoComponent crypto, ClientHelper clientHelper) {
	}
}
