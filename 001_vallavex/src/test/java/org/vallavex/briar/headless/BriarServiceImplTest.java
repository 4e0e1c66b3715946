/*
 * Runs the headless service's sign-up prompts against input lines fed through a replaced
 * `System.in`. The account manager stub records each `createAccount` call, and the lifecycle proxy
 * returns `SUCCESS` for `startServices` and null for everything else. The test checks that an
 * empty nickname and a weak password are asked for again, and that exactly one account results.
 */
package org.vallavex.briar.headless;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;

class BriarServiceImplTest {

	@Test
	void refusesEmptyNicknameAndWeakPassword() {
		List<String> accounts = new ArrayList<>();
		AccountManager accountManager = new AccountManager() {

			@Override
			public boolean hasDatabaseKey() {
				return false;
			}

			@Nullable
			@Override
			public SecretKey getDatabaseKey() {
				return null;
			}

			@Override
			public boolean accountExists() {
				return false;
			}

			@Override
			public boolean createAccount(String name, String password) {
				accounts.add(name + " " + password);
				return true;
			}

			@Override
			public boolean signIn(String password) {
				return false;
			}
		};
		LifecycleManager lifecycleManager = (LifecycleManager) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {LifecycleManager.class},
				(proxy, method, args) -> method.getName().equals("startServices") ? SUCCESS : null);
		BriarServiceImpl service = new BriarServiceImpl(accountManager, lifecycleManager,
				p -> p.length() < 10 ? 0 : 1);
		InputStream stdin = System.in;
		// Answers in order: an empty nickname, "bob", the weak password, then the accepted one.
		System.setIn(new ByteArrayInputStream("\nbob\nweak\nmuch stronger\n".getBytes(UTF_8)));
		try {
			service.start();
		} finally {
			// Restores the real standard input even if `start` throws.
			System.setIn(stdin);
		}
		// A single account named bob with the accepted password; the weak password never reached
		// `createAccount`.
		assertEquals(singletonList("bob much stronger"), accounts);
	}
}
