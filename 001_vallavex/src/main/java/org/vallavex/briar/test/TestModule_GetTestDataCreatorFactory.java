/*
 * Provides the TestDataCreator binding by taking a TestDataCreatorImpl from its provider and
 * handing it to TestModule.getTestDataCreator, whose result is returned only if it is non-null.
 */
package org.vallavex.briar.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.test.TestDataCreator;

public final class TestModule_GetTestDataCreatorFactory implements Factory<TestDataCreator> {
  private final TestModule module;

  private final Provider<TestDataCreatorImpl> testDataCreatorProvider;

  public TestModule_GetTestDataCreatorFactory(TestModule module,
      Provider<TestDataCreatorImpl> testDataCreatorProvider) {
    this.module = module;
    this.testDataCreatorProvider = testDataCreatorProvider;
  }

  @Override
  public TestDataCreator get() {
    // The impl is resolved anew on every get(), so whether the same object comes back depends on
    // testDataCreatorProvider.
    return getTestDataCreator(module, testDataCreatorProvider.get());
  }

  public static TestModule_GetTestDataCreatorFactory create(TestModule module,
      Provider<TestDataCreatorImpl> testDataCreatorProvider) {
    return new TestModule_GetTestDataCreatorFactory(module, testDataCreatorProvider);
  }

  public static TestDataCreator getTestDataCreator(TestModule instance,
      TestDataCreatorImpl testDataCreator) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.getTestDataCreator(testDataCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
