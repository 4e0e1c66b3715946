package org.vallavex.bramble.plugin.tor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class CircumventionProviderImpl implements CircumventionProvider {

	@Inject
	CircumventionProviderImpl() {
	}
}
