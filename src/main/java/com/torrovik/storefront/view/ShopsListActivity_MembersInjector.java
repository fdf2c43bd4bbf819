/*
 * Puts a TrackShopSearchOnboardingEventUseCase into a ShopsListActivity. create wraps the given
 * provider once. Each injectMembers call then asks that provider for a value and passes it to the
 * public static setter, which writes the activity's field directly.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShopsListActivity_MembersInjector implements MembersInjector<ShopsListActivity> {
  /**
   * The provider is kept unresolved so that each injection asks for its value at that time.
   */
  private final Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider;

  private ShopsListActivity_MembersInjector(
      Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider) {
    this.trackShopSearchOnboardingEventUseCaseProvider = trackShopSearchOnboardingEventUseCaseProvider;
  }

  public static MembersInjector<ShopsListActivity> create(
      Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider) {
    return new ShopsListActivity_MembersInjector(trackShopSearchOnboardingEventUseCaseProvider);
  }

  @Override
  public void injectMembers(ShopsListActivity instance) {
    // get runs on every injection, so whether activities share one use case depends on how the
    // provider is scoped.
    injectTrackShopSearchOnboardingEventUseCase(instance, trackShopSearchOnboardingEventUseCaseProvider.get());
  }

  public static void injectTrackShopSearchOnboardingEventUseCase(ShopsListActivity instance,
      TrackShopSearchOnboardingEventUseCase trackShopSearchOnboardingEventUseCase) {
    // This is a plain assignment, so injecting the same activity again replaces the earlier use
    // case.
    instance.trackShopSearchOnboardingEventUseCase = trackShopSearchOnboardingEventUseCase;
  }
}
