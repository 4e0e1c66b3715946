/*
 * Declares no methods, so it serves only as a type to refer to.
 */
package org.vallavex.bramble.api.keyagreement;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface KeyAgreementTask {
}
