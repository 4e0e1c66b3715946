package org.vallavex.briar.headless.forums;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class ForumControllerImpl implements ForumController {

	private final ForumManager forumManager;
	private final ObjectMapper objectMapper;

	@Inject
	ForumControllerImpl(ForumManager forumManager, ObjectMapper objectMapper) {
		this.forumManager = forumManager;
		this.objectMapper = objectMapper;
	}
}
