package org.vallavex.bramble.plugin;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.TaskScheduler;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;

class PollerImplTest {

	private final TransportId transportId = new TransportId("test");
	private final ContactId connected = new ContactId(1), unconnected = new ContactId(2);
	private final Map<ContactId, TransportProperties> remote = new HashMap<>();
	private final List<ContactId> dialled = new ArrayList<>();
	private final List<Long> delays = new ArrayList<>();
	private final PollerImpl poller;

	PollerImplTest() {
		for (ContactId c : List.of(connected, unconnected)) remote.put(c, properties());
		Executor direct = Runnable::run;
		TaskScheduler scheduler = new TaskScheduler() {
			@Override
			public Cancellable schedule(Runnable task, Executor executor, long delay,
					TimeUnit unit) {
				delays.add(unit.toMillis(delay));
				return () -> {
				};
			}

			@Override
			public Cancellable scheduleWithFixedDelay(Runnable task, Executor executor,
					long delay, long interval, TimeUnit unit) {
				throw new UnsupportedOperationException();
			}
		};
		ConnectionManager connectionManager = new ConnectionManager() {
			@Override
			public void manageIncomingConnection(TransportId t, DuplexTransportConnection d) {
			}

			@Override
			public void manageOutgoingConnection(ContactId c, TransportId t,
					DuplexTransportConnection d) {
				dialled.add(c);
			}

			@Override
			public void managePendingContactConnection(PendingContact p, TransportId t,
					DuplexTransportConnection d) {
			}
		};
		ConnectionRegistry connectionRegistry = new ConnectionRegistry() {
			@Override
			public void registerConnection(ContactId c) {
			}

			@Override
			public void unregisterConnection(ContactId c) {
			}

			@Override
			public boolean isConnected(ContactId c) {
				return c.equals(connected);
			}
		};
		TransportPropertyManager transportPropertyManager = new TransportPropertyManager() {
			@Override
			public void mergeLocalProperties(TransportId t, TransportProperties p) {
			}

			@Override
			public TransportProperties getRemoteProperties(ContactId c, TransportId t) {
				return remote.get(c);
			}

			@Override
			public Map<ContactId, TransportProperties> getRemoteProperties(TransportId t) {
				return remote;
			}

			@Override
			public Map<TransportId, TransportProperties> getLocalProperties(Transaction txn) {
				return Map.of();
			}

			@Override
			public void addRemoteProperties(Transaction txn, ContactId c,
					Map<TransportId, TransportProperties> props) {
			}
		};
		// The random source and the clock are not used for these rules
		poller = new PollerImpl(direct, direct, scheduler, connectionManager,
				connectionRegistry, () -> singletonList(new ActivePlugin()),
				transportPropertyManager, null, null);
	}

	@Test
	void transportActiveDialsOnlyContactsNotConnectedThenPollsAtInterval() {
		poller.eventOccurred(new TransportActiveEvent(transportId));
		assertEquals(List.of(unconnected), dialled);
		assertEquals(List.of(60_000L), delays);
	}

	@Test
	void newContactIsDialled() {
		ContactId added = new ContactId(3);
		remote.put(added, properties());
		poller.eventOccurred(new ContactAddedEvent(added));
		assertEquals(List.of(added), dialled);
	}

	private static TransportProperties properties() {
		TransportProperties p = new TransportProperties();
		p.put("address", "somewhere");
		return p;
	}

	private class ActivePlugin implements Plugin {

		@Override
		public TransportId getId() {
			return transportId;
		}

		@Override
		public void start() {
		}

		@Override
		public void stop() {
		}

		@Override
		public boolean isActive() {
			return true;
		}

		@Override
		public int getPollingInterval() {
			return 60_000;
		}

		@Override
		public DuplexTransportConnection createConnection(TransportProperties p) {
			return new DuplexTransportConnection() {
				@Override
				public InputStream getInputStream() {
					return InputStream.nullInputStream();
				}

				@Override
				public OutputStream getOutputStream() {
					return OutputStream.nullOutputStream();
				}

				@Override
				public void close() {
				}
			};
		}
	}
}
