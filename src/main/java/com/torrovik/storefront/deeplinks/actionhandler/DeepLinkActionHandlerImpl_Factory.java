/*
 * Creates DeepLinkActionHandlerImpl instances. Two of its three dependencies, the parameters
 * extractor and the action data processor, are handed over as providers rather than resolved
 * values, so the handler decides when to obtain them. Only the viewed-shop use case is resolved on
 * each get().
 */
package com.torrovik.storefront.deeplinks.actionhandler;

import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkActionHandlerImpl_Factory implements Factory<DeepLinkActionHandlerImpl> {
  /**
   * Both this field and the next one are raw Provider types. Because they share that type,
   * swapping them anywhere along the path would still compile.
   */
  private final Provider deepLinksParametersExtractorProvider;

  private final Provider actionDataProcessorProvider;

  private final Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider;

  private DeepLinkActionHandlerImpl_Factory(
      Provider deepLinksParametersExtractorProvider,
      Provider actionDataProcessorProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider) {
    this.deepLinksParametersExtractorProvider = deepLinksParametersExtractorProvider;
    this.actionDataProcessorProvider = actionDataProcessorProvider;
    this.addViewedShopUseCaseProvider = addViewedShopUseCaseProvider;
  }

  @Override
  public DeepLinkActionHandlerImpl get() {
    // The first two arguments are the provider objects themselves, not the result of calling get()
    // on them. Only addViewedShopUseCaseProvider is queried here.
    return newInstance(deepLinksParametersExtractorProvider, actionDataProcessorProvider, addViewedShopUseCaseProvider.get());
  }

  public static DeepLinkActionHandlerImpl_Factory create(
      Provider deepLinksParametersExtractorProvider,
      Provider actionDataProcessorProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider) {
    return new DeepLinkActionHandlerImpl_Factory(deepLinksParametersExtractorProvider, actionDataProcessorProvider, addViewedShopUseCaseProvider);
  }

  public static DeepLinkActionHandlerImpl newInstance(
      jakarta.inject.Provider deepLinksParametersExtractor,
      jakarta.inject.Provider actionDataProcessor,
      AddViewedShopUseCase addViewedShopUseCase) {
    // The providers arrive as jakarta.inject.Provider and go straight into the constructor
    // unresolved.
    return new DeepLinkActionHandlerImpl(deepLinksParametersExtractor, actionDataProcessor, addViewedShopUseCase);
  }
}
