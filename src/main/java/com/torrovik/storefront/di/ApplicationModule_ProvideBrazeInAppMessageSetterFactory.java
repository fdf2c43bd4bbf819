/*
 * Produces the InAppMessageManagerRegistrar from a BrazeAssistant through ApplicationModule's
 * provideBrazeInAppMessageSetter. The only input is the assistant, read from its provider on every
 * get() call, and the factory keeps no result between calls.
 */
package com.torrovik.storefront.di;

import com.torrovik.storefront.service.notification.BrazeAssistant;
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideBrazeInAppMessageSetterFactory implements Factory<InAppMessageManagerRegistrar> {
  private final Provider<BrazeAssistant> assistantProvider;

  private ApplicationModule_ProvideBrazeInAppMessageSetterFactory(
      Provider<BrazeAssistant> assistantProvider) {
    this.assistantProvider = assistantProvider;
  }

  @Override
  public InAppMessageManagerRegistrar get() {
    // The assistant is read at call time, so nothing is built when the factory is created.
    return provideBrazeInAppMessageSetter(assistantProvider.get());
  }

  public static ApplicationModule_ProvideBrazeInAppMessageSetterFactory create(
      Provider<BrazeAssistant> assistantProvider) {
    return new ApplicationModule_ProvideBrazeInAppMessageSetterFactory(assistantProvider);
  }

  public static InAppMessageManagerRegistrar provideBrazeInAppMessageSetter(
      BrazeAssistant assistant) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBrazeInAppMessageSetter(assistant));
  }
}
