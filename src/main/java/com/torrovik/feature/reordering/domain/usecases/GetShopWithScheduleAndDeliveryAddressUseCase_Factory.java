/*
 * Builds GetShopWithScheduleAndDeliveryAddressUseCase from three use cases whose factories are in
 * this package, for the shop, its schedule hours and the delivery address, plus a
 * PaymentGatewayRepository. The shop and schedule use cases each need a ShopRepository, and the
 * delivery address use case needs shop, address and shipping type repositories, so this use case
 * is where those shop-side pieces are joined. GetShopDataUseCase takes it as its first dependency.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopWithScheduleAndDeliveryAddressUseCase_Factory implements Factory<GetShopWithScheduleAndDeliveryAddressUseCase> {
  private final Provider<GetShopUseCase> getShopUseCaseProvider;

  private final Provider<GetScheduleHoursUseCase> getScheduleHoursUseCaseProvider;

  private final Provider<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider;

  private final Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;

  /**
   * Stores the four providers as given, and none is called until get().
   */
  private GetShopWithScheduleAndDeliveryAddressUseCase_Factory(
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<GetScheduleHoursUseCase> getScheduleHoursUseCaseProvider,
      Provider<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider) {
    this.getShopUseCaseProvider = getShopUseCaseProvider;
    this.getScheduleHoursUseCaseProvider = getScheduleHoursUseCaseProvider;
    this.getDeliveryAddressUseCaseProvider = getDeliveryAddressUseCaseProvider;
    this.paymentGatewayRepositoryProvider = paymentGatewayRepositoryProvider;
  }

  @Override
  public GetShopWithScheduleAndDeliveryAddressUseCase get() {
    // Providers are called left to right: shop, schedule hours, delivery address, then payment
    // gateway. Each call resolves all four again and returns a new use case.
    return newInstance(getShopUseCaseProvider.get(), getScheduleHoursUseCaseProvider.get(), getDeliveryAddressUseCaseProvider.get(), paymentGatewayRepositoryProvider.get());
  }

  public static GetShopWithScheduleAndDeliveryAddressUseCase_Factory create(
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<GetScheduleHoursUseCase> getScheduleHoursUseCaseProvider,
      Provider<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider) {
    return new GetShopWithScheduleAndDeliveryAddressUseCase_Factory(getShopUseCaseProvider, getScheduleHoursUseCaseProvider, getDeliveryAddressUseCaseProvider, paymentGatewayRepositoryProvider);
  }

  public static GetShopWithScheduleAndDeliveryAddressUseCase newInstance(
      GetShopUseCase getShopUseCase, GetScheduleHoursUseCase getScheduleHoursUseCase,
      GetDeliveryAddressUseCase getDeliveryAddressUseCase,
      PaymentGatewayRepository paymentGatewayRepository) {
    // Argument order must track the constructor and the get() call above.
    return new GetShopWithScheduleAndDeliveryAddressUseCase(getShopUseCase, getScheduleHoursUseCase, getDeliveryAddressUseCase, paymentGatewayRepository);
  }
}
