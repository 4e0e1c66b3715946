/*
 * Drives startup from a console. start blocks on standard input until an account is unlocked or
 * created, then hands the database key to the lifecycle manager and waits until the services are
 * up. stop shuts the services down and waits for them to finish. Startup failures surface as
 * IllegalStateException.
 */
package org.vallavex.briar.headless;

import java.util.Scanner;
import java.util.logging.Logger;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.crypto.PasswordStrengthEstimator.QUITE_WEAK;
import static org.vallavex.bramble.api.identity.Author.MAX_AUTHOR_NAME_LENGTH;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;

/**
 * Creates the account or signs in, asking on standard input, then starts the services.
 */
@Immutable
@NotNullByDefault
public class BriarServiceImpl implements BriarService {

	private static final Logger LOG = Logger.getLogger(BriarServiceImpl.class.getName());

	private final AccountManager accountManager;
	private final LifecycleManager lifecycleManager;
	private final PasswordStrengthEstimator passwordStrengthEstimator;

	@Inject
	BriarServiceImpl(AccountManager accountManager, LifecycleManager lifecycleManager,
			PasswordStrengthEstimator passwordStrengthEstimator) {
		this.accountManager = accountManager;
		this.lifecycleManager = lifecycleManager;
		this.passwordStrengthEstimator = passwordStrengthEstimator;
	}

	@Override
	public void start() {
		Scanner in = new Scanner(System.in);
		if (accountManager.accountExists()) {
			// Loops until the password is accepted, with no retry limit. If standard input closes,
			// nextLine throws NoSuchElementException.
			while (!accountManager.signIn(ask(in, "Password: "))) {
				System.out.println("Wrong password.");
			}
		} else {
			String nickname = ask(in, "Nickname: ");
			// Length is counted in UTF-16 chars. For example, an empty name, or one of
			// MAX_AUTHOR_NAME_LENGTH + 1 chars, is asked for again.
			while (nickname.isEmpty() || nickname.length() > MAX_AUTHOR_NAME_LENGTH) {
				System.out.println("The nickname must have 1 to " + MAX_AUTHOR_NAME_LENGTH
						+ " characters.");
				nickname = ask(in, "Nickname: ");
			}
			String password = ask(in, "Password: ");
			// Passwords that the estimator rates below QUITE_WEAK are refused and asked for again.
			while (passwordStrengthEstimator.estimateStrength(password) < QUITE_WEAK) {
				System.out.println("Password too weak, please choose a stronger one.");
				password = ask(in, "Password: ");
			}
			if (!accountManager.createAccount(nickname, password))
				throw new IllegalStateException("Account could not be created");
		}
		// The database key comes from the sign-in or account creation above, so this call must
		// come after them.
		StartResult result = lifecycleManager.startServices(accountManager.getDatabaseKey());
		if (result != SUCCESS) throw new IllegalStateException("Startup failed: " + result);
		try {
			lifecycleManager.waitForStartup();
		} catch (InterruptedException e) {
			// Restores the interrupt flag before turning the interruption into a startup failure.
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void stop() {
		lifecycleManager.stopServices();
		try {
			lifecycleManager.waitForShutdown();
		} catch (InterruptedException e) {
			// An interruption during shutdown is only logged, so stop returns normally while still
			// restoring the interrupt flag.
			LOG.warning("Interrupted while waiting for shutdown");
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Prints the prompt without a newline and flushes it, so the prompt shows before the blocking
	 * read.
	 */
	private String ask(Scanner in, String prompt) {
		System.out.print(prompt);
		System.out.flush();
		return in.nextLine();
	}
}
