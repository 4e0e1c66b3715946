/*
 * Checks that a key handshake fails on both ends when one side expects the wrong public key for
 * the other. Two pairs of piped streams cross-connect Alice and Bob. Alice's side runs on a pool
 * thread, because a piped read blocks until the other end writes, and Bob's side runs on the test
 * thread. Each side's manager uses real crypto and record factories. Its database and identity
 * manager are dynamic proxies built by `proxy`.
 */
package org.vallavex.bramble.contact;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.HandshakeManager.HandshakeResult;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbCallable;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.crypto.CryptoComponentImpl_Factory;
import org.vallavex.bramble.crypto.TransportCryptoImpl_Factory;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.record.RecordModule_ProvideRecordReaderFactoryFactory;
import org.vallavex.bramble.record.RecordModule_ProvideRecordWriterFactoryFactory;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;

class HandshakeManagerImplTest {

	/**
	 * The real crypto component, with a `SecureRandom` supplier, is shared by the key pairs, the
	 * managers and the handshake crypto.
	 */
	private final CryptoComponent crypto =
			CryptoComponentImpl_Factory.newInstance(SecureRandom::new, null);
	/**
	 * Alice's key pair, which her manager gets as its own and Bob's pending contact should carry.
	 */
	private final KeyPair aliceKeys = crypto.generateAgreementKeyPair();
	private final KeyPair bobKeys = crypto.generateAgreementKeyPair();

	@Test
	void handshakeFailsOnBothSidesIfAKeyIsWrong() throws Exception {
		// Alice knows Bob's key, Bob takes another key for Alice's
		PublicKey wrong = crypto.generateAgreementKeyPair().getPublic();
		// Neither input is connected yet; the two output constructors below connect each of them
		// to the other side's output.
		PipedInputStream aliceIn = new PipedInputStream(), bobIn = new PipedInputStream();
		// What Alice writes arrives on Bob's input.
		PipedOutputStream aliceOut = new PipedOutputStream(bobIn);
		// What Bob writes arrives on Alice's input.
		PipedOutputStream bobOut = new PipedOutputStream(aliceIn);
		// Alice must run concurrently, since each side waits for the other's messages over the
		// pipes.
		CompletableFuture<HandshakeResult> alice = CompletableFuture.supplyAsync(() -> {
			try {
				return manager(aliceKeys).handshake(pending(bobKeys.getPublic()), aliceIn,
						aliceOut);
			} catch (Exception e) {
				// `supplyAsync` accepts no checked exceptions, so they are wrapped. `get` then
				// throws an `ExecutionException` whose cause is the wrapped exception itself, not
				// the `CompletionException`. The check below relies on that.
				throw new CompletionException(e);
			}
		});
		// Bob expects `wrong` as Alice's key, so his side must fail with a `FormatException`.
		// Alice must fail too.
		assertThrows(FormatException.class,
				() -> manager(bobKeys).handshake(pending(wrong), bobIn, bobOut));
		assertInstanceOf(FormatException.class,
				assertThrows(ExecutionException.class, alice::get).getCause());
	}

	/**
	 * Builds a pending contact whose only varying part is the peer's public key; the id bytes are
	 * zero-filled.
	 */
	private PendingContact pending(PublicKey key) {
		return new PendingContact(new PendingContactId(new byte[32]), key, "alias",
				WAITING_FOR_CONNECTION, 0);
	}

	private HandshakeManagerImpl manager(KeyPair ourKeys) {
		// Answers every database call by running its second argument as a `DbCallable` with a null
		// transaction. Any other database method the manager called would fail on the cast.
		DatabaseComponent db = proxy(DatabaseComponent.class,
				args -> ((DbCallable<?, ?>) args[1]).call(null));
		// Every identity manager method returns this side's key pair, whatever it is asked.
		IdentityManager identityManager = proxy(IdentityManager.class, args -> ourKeys);
		RecordModule records = new RecordModule();
		return new HandshakeManagerImpl(db, identityManager, null,
				TransportCryptoImpl_Factory.newInstance(crypto), new HandshakeCryptoImpl(crypto),
				RecordModule_ProvideRecordReaderFactoryFactory.provideRecordReaderFactory(records),
				RecordModule_ProvideRecordWriterFactoryFactory.provideRecordWriterFactory(records));
	}

	/**
	 * Lets the proxy lambdas throw checked exceptions, which `InvocationHandler` allows.
	 */
	private interface Answer {
		Object answer(Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private <T> T proxy(Class<T> c, Answer answer) {
		// Dispatches every method of `c` to `answer` with only the arguments, ignoring which
		// method was called; `args` is null for methods without parameters.
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {c},
				(proxy, method, args) -> answer.answer(args));
	}
}
