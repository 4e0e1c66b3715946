/*
 * Declares no methods, only one string constant used as the post label.
 */
package org.vallavex.briar.api.forum;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumPostFactory {

	String SIGNING_LABEL_POST = "org.vallavex.briar.forum/POST";
}
