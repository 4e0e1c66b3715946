package org.vallavex.briar.headless.event;

import io.javalin.websocket.WsContext;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps the open WebSocket sessions and pushes events to all of them.
 */
@ThreadSafe
@NotNullByDefault
public class WebSocketControllerImpl implements WebSocketController {

	private final Executor ioExecutor;
	private final Set<WsContext> sessions = new CopyOnWriteArraySet<>();

	@Inject
	WebSocketControllerImpl(@IoExecutor Executor ioExecutor) {
		this.ioExecutor = ioExecutor;
	}

	@Override
	public void sessionOpened(WsContext session) {
		// Pings keep a quiet session open past the server's idle timeout
		session.enableAutomaticPings();
		sessions.add(session);
	}

	@Override
	public void sessionClosed(WsContext session) {
		sessions.remove(session);
	}

	@Override
	public void sendEvent(String name, Object data) {
		Map<String, Object> event = Map.of("type", "event", "name", name, "data", data);
		for (WsContext session : sessions) {
			ioExecutor.execute(() -> session.send(event));
		}
	}
}
