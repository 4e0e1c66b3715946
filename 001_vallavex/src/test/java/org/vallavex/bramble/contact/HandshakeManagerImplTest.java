package org.vallavex.bramble.contact;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.util.concurrent.CompletableFuture;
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

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;

class HandshakeManagerImplTest {

	private final CryptoComponent crypto =
			CryptoComponentImpl_Factory.newInstance(SecureRandom::new, null);
	private final KeyPair aliceKeys = crypto.generateAgreementKeyPair();
	private final KeyPair bobKeys = crypto.generateAgreementKeyPair();

	@Test
	void bothSidesDeriveOneMasterKey() throws Exception {
		CompletableFuture<HandshakeResult> a = new CompletableFuture<>();
		HandshakeResult b = run(aliceKeys, bobKeys.getPublic(), bobKeys, aliceKeys.getPublic(), a);
		assertArrayEquals(a.get().getMasterKey().getBytes(), b.getMasterKey().getBytes());
		assertNotEquals(a.get().isAlice(), b.isAlice());
	}

	@Test
	void handshakeFailsOnBothSidesIfAKeyIsWrong() throws Exception {
		PublicKey wrong = crypto.generateAgreementKeyPair().getPublic();
		CompletableFuture<HandshakeResult> a = new CompletableFuture<>();
		assertThrows(FormatException.class,
				() -> run(aliceKeys, bobKeys.getPublic(), bobKeys, wrong, a));
		assertInstanceOf(FormatException.class,
				assertThrows(ExecutionException.class, a::get).getCause());
	}

	// Runs the first party's handshake on another thread into the future, the second's here
	private HandshakeResult run(KeyPair firstKeys, PublicKey firstSeesKey, KeyPair secondKeys,
			PublicKey secondSeesKey, CompletableFuture<HandshakeResult> first)
			throws Exception {
		PipedInputStream firstIn = new PipedInputStream(), secondIn = new PipedInputStream();
		PipedOutputStream firstOut = new PipedOutputStream(secondIn);
		PipedOutputStream secondOut = new PipedOutputStream(firstIn);
		new Thread(() -> {
			try {
				first.complete(manager(firstKeys).handshake(pending(firstSeesKey), firstIn,
						firstOut));
			} catch (Exception e) {
				first.completeExceptionally(e);
			}
		}).start();
		return manager(secondKeys).handshake(pending(secondSeesKey), secondIn, secondOut);
	}

	private PendingContact pending(PublicKey key) {
		return new PendingContact(new PendingContactId(new byte[32]), key, "alias",
				WAITING_FOR_CONNECTION, 0);
	}

	private HandshakeManagerImpl manager(KeyPair ourKeys) {
		DatabaseComponent db = proxy(DatabaseComponent.class,
				args -> ((DbCallable<?, ?>) args[1]).call(null));
		IdentityManager identityManager = proxy(IdentityManager.class, args -> ourKeys);
		RecordModule records = new RecordModule();
		return new HandshakeManagerImpl(db, identityManager, null,
				TransportCryptoImpl_Factory.newInstance(crypto), new HandshakeCryptoImpl(crypto),
				RecordModule_ProvideRecordReaderFactoryFactory.provideRecordReaderFactory(records),
				RecordModule_ProvideRecordWriterFactoryFactory.provideRecordWriterFactory(records));
	}

	private interface Answer {
		Object answer(Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private <T> T proxy(Class<T> c, Answer answer) {
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {c},
				(proxy, method, args) -> answer.answer(args));
	}
}
