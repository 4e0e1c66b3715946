package org.vallavex.briar.headless.event;

import io.javalin.websocket.WsContext;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface WebSocketController {

	void sessionOpened(WsContext session);

	void sessionClosed(WsContext session);

	void sendEvent(String name, Object data);
}
