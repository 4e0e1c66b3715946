/*
 * Binds TestDataCreator to the injected TestDataCreatorImpl, so requests for the interface receive
 * that class.
 */
package org.vallavex.briar.test;

import dagger.Module;
import dagger.Provides;

import org.vallavex.briar.api.test.TestDataCreator;

@Module
public class TestModule {

	@Provides
	TestDataCreator getTestDataCreator(TestDataCreatorImpl testDataCreator) {
		return testDataCreator;
	}
}
