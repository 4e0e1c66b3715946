/*
 * Every HTTP request and WebSocket upgrade must carry the token in a bearer Authorization header.
 * Handler exceptions of the listed types become JSON bodies of the form {"error": message}, and
 * the three missing-entity exceptions map to 404. The controllers handle the routes. A shutdown
 * hook registered in start stops the server and then the services.
 */
package org.vallavex.briar.headless;

import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.http.HttpResponseException;
import io.javalin.http.UnauthorizedResponse;

import java.util.Map;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.NoSuchContactException;
import org.vallavex.bramble.api.db.NoSuchMessageException;
import org.vallavex.bramble.api.db.NoSuchPendingContactException;
import org.vallavex.briar.headless.blogs.BlogController;
import org.vallavex.briar.headless.contact.ContactController;
import org.vallavex.briar.headless.event.WebSocketController;
import org.vallavex.briar.headless.forums.ForumController;
import org.vallavex.briar.headless.messaging.MessagingController;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Starts the services and serves the REST and WebSocket API on the loopback interface.
 */
@ThreadSafe
@NotNullByDefault
public class Router {

	private final BriarService briarService;
	private final WebSocketController webSocketController;
	private final ContactController contactController;
	private final MessagingController messagingController;
	private final ForumController forumController;
	private final BlogController blogController;

	private final Javalin app = Javalin.create(config -> config.showJavalinBanner = false);

	@Inject
	Router(BriarService briarService, WebSocketController webSocketController,
			ContactController contactController, MessagingController messagingController,
			ForumController forumController, BlogController blogController) {
		this.briarService = briarService;
		this.webSocketController = webSocketController;
		this.contactController = contactController;
		this.messagingController = messagingController;
		this.forumController = forumController;
		this.blogController = blogController;
	}

	/**
	 * Starts the services, then serves requests that carry the given token on the given port.
	 */
	public void start(String authToken, int port) {
		// Services start first and block on the console sign-in, so no request is served before
		// the database is open.
		briarService.start();
		// Stops the server and the services when the JVM exits, for example on Ctrl-C.
		Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
		// Runs before every HTTP handler and every WebSocket upgrade. A wrong or missing token
		// throws UnauthorizedResponse, which for HTTP requests the mapping below turns into a 401
		// JSON error.
		app.before(ctx -> checkToken(ctx, authToken));
		app.wsBeforeUpgrade(ctx -> checkToken(ctx, authToken));
		// Javalin's HTTP errors keep their own status and message. For example,
		// BadRequestResponse("Missing alias") becomes a 400 with {"error":"Missing alias"}.
		app.exception(HttpResponseException.class,
				(e, ctx) -> error(ctx, e.getStatus(), e.getMessage()));
		app.exception(NoSuchContactException.class,
				(e, ctx) -> error(ctx, 404, "No such contact"));
		app.exception(NoSuchPendingContactException.class,
				(e, ctx) -> error(ctx, 404, "No such pending contact"));
		app.exception(NoSuchMessageException.class,
				(e, ctx) -> error(ctx, 404, "No such message"));
		app.get("/v1/contacts", contactController::list);
		app.get("/v1/contacts/add/link", contactController::getLink);
		app.post("/v1/contacts/add/pending", contactController::addPendingContact);
		app.get("/v1/contacts/add/pending", contactController::listPendingContacts);
		app.delete("/v1/contacts/add/pending", contactController::removePendingContact);
		// The contact controller reads the {contactId} segment through Requests.getContactId, so a
		// non-numeric ID gets a 400.
		app.put("/v1/contacts/{contactId}/alias", contactController::setContactAlias);
		app.delete("/v1/contacts/{contactId}", contactController::delete);
		app.get("/v1/messages/{contactId}", messagingController::list);
		app.post("/v1/messages/{contactId}", messagingController::write);
		app.post("/v1/messages/{contactId}/read", messagingController::markMessageRead);
		app.delete("/v1/messages/{contactId}/all", messagingController::deleteAllMessages);
		app.get("/v1/forums", forumController::list);
		app.post("/v1/forums", forumController::create);
		app.get("/v1/blogs/posts", blogController::listPosts);
		app.post("/v1/blogs/posts", blogController::createPost);
		app.ws("/v1/ws", ws -> {
			ws.onConnect(webSocketController::sessionOpened);
			ws.onClose(webSocketController::sessionClosed);
		});
		try {
			app.start("127.0.0.1", port);
		} catch (RuntimeException e) {
			stop();
			throw e;
		}
	}

	public void stop() {
		// Stops the server before the services, so no new request reaches a closing database.
		app.stop();
		briarService.stop();
	}

	private void error(Context ctx, int status, String message) {
		ctx.status(status).json(Map.of("error", message));
	}

	private void checkToken(Context ctx, String authToken) {
		// Compares the whole header, so the scheme must be exactly "Bearer " with one space. A
		// missing header also fails.
		if (!("Bearer " + authToken).equals(ctx.header("Authorization")))
			throw new UnauthorizedResponse();
	}
}
