package org.vallavex.briar.headless.forums;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.javalin.http.BadRequestResponse;
import io.javalin.http.Context;

import java.util.Base64;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.forum.ForumFactory.MAX_FORUM_NAME_LENGTH;
import static org.vallavex.briar.headless.Requests.getText;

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

	@Override
	public void list(Context ctx) throws DbException {
		ArrayNode forums = objectMapper.createArrayNode();
		for (Forum f : forumManager.getForums()) forums.add(toJson(f));
		ctx.json(forums);
	}

	@Override
	public void create(Context ctx) throws DbException {
		String name = getText(objectMapper, ctx, "name");
		if (name.isEmpty() || name.length() > MAX_FORUM_NAME_LENGTH) {
			throw new BadRequestResponse(
					"The name must have 1 to " + MAX_FORUM_NAME_LENGTH + " characters");
		}
		ctx.json(toJson(forumManager.addForum(name)));
	}

	private ObjectNode toJson(Forum f) {
		return objectMapper.createObjectNode()
				.put("name", f.getName())
				.put("id", Base64.getEncoder().encodeToString(f.getId().getBytes()));
	}
}
