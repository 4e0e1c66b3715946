/*
 * Implements MessageParser for Blog; the injected client helper and blog factory are accepted but
 * never stored.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;

class BlogMessageParserImpl implements MessageParser<Blog> {

	@Inject
	BlogMessageParserImpl(ClientHelper clientHelper, BlogFactory blogFactory) {
	}
}
