/*
 * Checks that a contact exchange carrying a bad signature fails on the side that verifies it, by
 * running two ContactExchangeManagerImpl instances against each other over piped streams. Real
 * crypto, author and client helper objects are built once per test instance. A single dynamic
 * proxy implements the database, identity, contact, transport property, clock and stream factory
 * services, and it records in writers which side ran each write transaction.
 */
package org.vallavex.bramble.contact;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbCallable;
import org.vallavex.bramble.api.db.DbRunnable;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.bramble.client.ClientHelperImpl_Factory;
import org.vallavex.bramble.crypto.CryptoComponentImpl_Factory;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.data.DataModule_ProvideBdfReaderFactoryFactory;
import org.vallavex.bramble.data.DataModule_ProvideBdfWriterFactoryFactory;
import org.vallavex.bramble.identity.AuthorFactoryImpl_Factory;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.record.RecordModule_ProvideRecordReaderFactoryFactory;
import org.vallavex.bramble.record.RecordModule_ProvideRecordWriterFactoryFactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;
import static org.vallavex.bramble.api.identity.Author.FORMAT_VERSION;

class ContactExchangeManagerImplTest {

	private final CryptoComponent crypto =
			CryptoComponentImpl_Factory.newInstance(SecureRandom::new, null);
	private final DataModule data = new DataModule();
	private final AuthorFactory authorFactory = AuthorFactoryImpl_Factory.newInstance(crypto);
	private final ClientHelper clientHelper = ClientHelperImpl_Factory.newInstance(null, null,
			DataModule_ProvideBdfReaderFactoryFactory.provideBdfReaderFactory(data),
			DataModule_ProvideBdfWriterFactoryFactory.provideBdfWriterFactory(data), null, null,
			crypto, authorFactory);
	/**
	 * Both authors come from the same factory, so each has a matching key pair; the test later
	 * mixes them to break a signature.
	 */
	private final LocalAuthor alice = authorFactory.createLocalAuthor("alice");
	private final LocalAuthor bob = authorFactory.createLocalAuthor("bob");
	private final SecretKey masterKey = crypto.generateSecretKey();
	/**
	 * Both sides receive this same pending contact and master key, as the two ends of one exchange
	 * would.
	 */
	private final PendingContact pending = new PendingContact(
			new PendingContactId(new byte[32]), crypto.generateAgreementKeyPair().getPublic(),
			"alias", WAITING_FOR_CONNECTION, 0);
	/**
	 * Both the test thread and Bob's async thread append to this list, so it has to be
	 * thread-safe.
	 */
	private final List<String> writers = new CopyOnWriteArrayList<>();

	@Test
	void badSignatureFailsTheExchange() throws Exception {
		// Bob signs with a private key that is not his author's
		LocalAuthor forger = new LocalAuthor(bob.getId(), FORMAT_VERSION, bob.getName(),
				bob.getPublicKey(), alice.getPrivateKey());
		PipedInputStream aliceIn = new PipedInputStream(), bobIn = new PipedInputStream();
		// The pipes are crossed: Alice's writes arrive on bobIn, and Bob's writes arrive on
		// aliceIn. Piped streams may deadlock when one thread both writes and reads, so Bob runs
		// on a separate thread.
		PipedOutputStream aliceOut = new PipedOutputStream(bobIn);
		PipedOutputStream bobOut = new PipedOutputStream(aliceIn);
		CompletableFuture<Void> bobDone = CompletableFuture.runAsync(() -> {
			try {
				manager(forger).exchangeContacts(pending, bobIn, bobOut, masterKey, false);
			} catch (Exception e) {
				// Wrapping lets bobDone.get() rethrow the failure, so the test also fails if Bob's
				// side does not finish normally.
				throw new CompletionException(e);
			}
		});
		// Alice, the side passing true, must reject Bob's signature with FormatException.
		assertThrows(FormatException.class, () -> manager(alice).exchangeContacts(pending,
				aliceIn, aliceOut, masterKey, true));
		// Waiting here ensures Bob's transaction is recorded before writers is checked.
		bobDone.get();
		// Bob, who got a good signature, added Alice; Alice added nobody
		assertEquals(List.of("bob"), writers);
	}

	// One fake for the database, identity, contact, property managers, clock and streams
	private ContactExchangeManagerImpl manager(LocalAuthor local) {
		// One proxy implements all seven interfaces and dispatches on the method name alone, so
		// one answer serves every interface that declares that name. The captured local author is
		// how each side's writes are attributed.
		Object fake = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {
				DatabaseComponent.class, IdentityManager.class, ContactManager.class,
				TransportPropertyManager.class, Clock.class, StreamReaderFactory.class,
				StreamWriterFactory.class},
				(proxy, method, args) -> switch (method.getName()) {
					case "getLocalAuthor" -> local;
					case "getLocalProperties" -> Map.of();
					// Runs the callable given as the second argument at once, with a null
					// transaction, and returns its result.
					case "transactionWithResult" -> ((DbCallable<?, ?>) args[1]).call(null);
					case "transaction" -> {
						// The name is recorded before the runnable runs, so a transaction counts
						// even if its body then throws.
						writers.add(local.getName());
						((DbRunnable<?>) args[1]).run(null);
						yield null;
					}
					case "addContact" -> new ContactId(1);
					case "currentTimeMillis" -> 0L;
					case "createContactExchangeStreamReader",
							"createContactExchangeStreamWriter" -> args[0]; // Not encrypted
					// Any method not named above returns null.
					default -> null;
				});
		RecordModule records = new RecordModule();
		return new ContactExchangeManagerImpl((DatabaseComponent) fake, clientHelper,
				RecordModule_ProvideRecordReaderFactoryFactory.provideRecordReaderFactory(records),
				RecordModule_ProvideRecordWriterFactoryFactory.provideRecordWriterFactory(records),
				(Clock) fake, (ContactManager) fake, (IdentityManager) fake,
				(TransportPropertyManager) fake, new ContactExchangeCryptoImpl(crypto),
				(StreamReaderFactory) fake, (StreamWriterFactory) fake);
	}
}
