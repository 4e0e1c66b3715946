/*
 * Binds the account manager interface to its implementation as one shared singleton instance.
 */
package org.vallavex.bramble.account;

import javax.inject.Singleton;

import org.vallavex.bramble.api.account.AccountManager;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {

	@Provides
	@Singleton
	AccountManager provideAccountManager(AccountManagerImpl accountManager) {
		return accountManager;
	}
}
