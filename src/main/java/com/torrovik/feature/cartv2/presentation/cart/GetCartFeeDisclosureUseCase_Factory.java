/*
 * Builds GetCartFeeDisclosureUseCase for Dagger from a shop-delivery-address use case and a
 * fee-disclosure-data use case. create() stores both providers, get() resolves them in that order
 * on every call, and newInstance() makes the single constructor call, so each get() returns a new
 * use case object. CartV2ViewModel_Factory requires a provider of this type.
 */
package com.torrovik.feature.cartv2.presentation.cart;

import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase;
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCartFeeDisclosureUseCase_Factory implements Factory<GetCartFeeDisclosureUseCase> {
  private final Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider;

  private final Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider;

  /**
   * The constructor is private, and the providers are kept unresolved until get() runs.
   */
  private GetCartFeeDisclosureUseCase_Factory(
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider) {
    this.getShopDeliveryAddressUseCaseProvider = getShopDeliveryAddressUseCaseProvider;
    this.getFeeDisclosureDataUseCaseProvider = getFeeDisclosureDataUseCaseProvider;
  }

  @Override
  public GetCartFeeDisclosureUseCase get() {
    return newInstance(getShopDeliveryAddressUseCaseProvider.get(), getFeeDisclosureDataUseCaseProvider.get());
  }

  public static GetCartFeeDisclosureUseCase_Factory create(
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider) {
    return new GetCartFeeDisclosureUseCase_Factory(getShopDeliveryAddressUseCaseProvider, getFeeDisclosureDataUseCaseProvider);
  }

  /**
   * Takes ready instances for callers that bypass providers. Its parameter order mirrors the use
   * case's constructor.
   */
  public static GetCartFeeDisclosureUseCase newInstance(
      GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase,
      GetFeeDisclosureDataUseCase getFeeDisclosureDataUseCase) {
    return new GetCartFeeDisclosureUseCase(getShopDeliveryAddressUseCase, getFeeDisclosureDataUseCase);
  }
}
