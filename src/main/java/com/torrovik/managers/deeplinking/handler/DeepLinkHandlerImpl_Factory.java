/*
 * Dagger factory for DeepLinkHandlerImpl, which is given two parsers, a
 * SaveAttributionSourceUseCase and the com.torrovik.analytics.core client. The create method keeps
 * the four providers. The get method resolves each in turn and passes them to newInstance, which
 * calls the constructor. Both parser parameters are concrete classes, DeepLinkParserImpl and
 * DeepLinkParserLegacyImpl, and each has its own factory in the parser package.
 */
package com.torrovik.managers.deeplinking.handler;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserLegacyImpl;
import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkHandlerImpl_Factory implements Factory<DeepLinkHandlerImpl> {
  /**
   * Typed to the concrete DeepLinkParserImpl rather than an interface, so it needs a binding for
   * that exact class.
   */
  private final Provider<DeepLinkParserImpl> deepLinkParserProvider;

  private final Provider<DeepLinkParserLegacyImpl> deepLinkParserLegacyImplProvider;

  private final Provider<SaveAttributionSourceUseCase> saveAttributionSourceUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private DeepLinkHandlerImpl_Factory(Provider<DeepLinkParserImpl> deepLinkParserProvider,
      Provider<DeepLinkParserLegacyImpl> deepLinkParserLegacyImplProvider,
      Provider<SaveAttributionSourceUseCase> saveAttributionSourceUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.deepLinkParserLegacyImplProvider = deepLinkParserLegacyImplProvider;
    this.saveAttributionSourceUseCaseProvider = saveAttributionSourceUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeepLinkHandlerImpl get() {
    // The two parser types differ, so swapping their arguments fails to compile. A provider that
    // throws stops the ones after it from being resolved.
    return newInstance(deepLinkParserProvider.get(), deepLinkParserLegacyImplProvider.get(), saveAttributionSourceUseCaseProvider.get(), analyticsProvider.get());
  }

  public static DeepLinkHandlerImpl_Factory create(
      Provider<DeepLinkParserImpl> deepLinkParserProvider,
      Provider<DeepLinkParserLegacyImpl> deepLinkParserLegacyImplProvider,
      Provider<SaveAttributionSourceUseCase> saveAttributionSourceUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new DeepLinkHandlerImpl_Factory(deepLinkParserProvider, deepLinkParserLegacyImplProvider, saveAttributionSourceUseCaseProvider, analyticsProvider);
  }

  public static DeepLinkHandlerImpl newInstance(DeepLinkParserImpl deepLinkParser,
      DeepLinkParserLegacyImpl deepLinkParserLegacyImpl,
      SaveAttributionSourceUseCase saveAttributionSourceUseCase, Analytics analytics) {
    return new DeepLinkHandlerImpl(deepLinkParser, deepLinkParserLegacyImpl, saveAttributionSourceUseCase, analytics);
  }
}
