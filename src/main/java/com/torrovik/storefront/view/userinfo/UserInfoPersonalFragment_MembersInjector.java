/*
 * Fills UserInfoPersonalFragment's analytics, cartRepository and trackTriggeredErrorEventUseCase
 * fields. create() keeps one provider per dependency. Each injectMembers call reads every provider
 * once and passes the value to the matching static setter, in that order. The setters assign the
 * fields directly, so those fields must be accessible from this package.
 */
package com.torrovik.storefront.view.userinfo;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.repositories.cart.CartRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoPersonalFragment_MembersInjector implements MembersInjector<UserInfoPersonalFragment> {
  // Read on every injectMembers call, so the analytics instance a fragment gets depends on this
  // provider's scoping.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private UserInfoPersonalFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
  }

  // Order is analytics, then cart repository, then the error-tracking use case. If a provider
  // throws, the fields set before it keep their new values.
  @Override
  public void injectMembers(UserInfoPersonalFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectTrackTriggeredErrorEventUseCase(instance, trackTriggeredErrorEventUseCaseProvider.get());
  }

  // Returns the injector as the MembersInjector interface. Argument order matches the constructor.
  public static MembersInjector<UserInfoPersonalFragment> create(Provider<Analytics> analyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider) {
    return new UserInfoPersonalFragment_MembersInjector(analyticsProvider, cartRepositoryProvider, trackTriggeredErrorEventUseCaseProvider);
  }

  // Static, so one field can be set without an injector. The value is assigned as given, with no
  // null check.
  public static void injectAnalytics(UserInfoPersonalFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  // Overwrites any cart repository the fragment already holds.
  public static void injectCartRepository(UserInfoPersonalFragment instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  // Last field set by injectMembers. The use case is assigned unchanged.
  public static void injectTrackTriggeredErrorEventUseCase(UserInfoPersonalFragment instance,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
    instance.trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase;
  }
}
