/*
 * Sets the one onboarding tracking use-case field of a ShopSearchVerticalCollectionView. create
 * wraps the provider in a new injector, and injectMembers calls get() and passes the result to a
 * static setter that assigns the view's field directly. That setter can also be used alone, and
 * the field must stay visible to this package.
 */
package com.torrovik.storefront.widget.feed.searchverticalcollection;

import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopSearchVerticalCollectionView_MembersInjector implements MembersInjector<ShopSearchVerticalCollectionView> {
  private final Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider;

  private ShopSearchVerticalCollectionView_MembersInjector(
      Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider) {
    this.trackShopSearchOnboardingEventUseCaseProvider = trackShopSearchOnboardingEventUseCaseProvider;
  }

  public static MembersInjector<ShopSearchVerticalCollectionView> create(
      Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider) {
    return new ShopSearchVerticalCollectionView_MembersInjector(trackShopSearchOnboardingEventUseCaseProvider);
  }

  @Override
  public void injectMembers(ShopSearchVerticalCollectionView instance) {
    // get() runs on every call, so each view receives whatever the provider returns at that
    // moment, and an exception from it leaves the field unset.
    injectTrackShopSearchOnboardingEventUseCase(instance, trackShopSearchOnboardingEventUseCaseProvider.get());
  }

  public static void injectTrackShopSearchOnboardingEventUseCase(
      ShopSearchVerticalCollectionView instance,
      TrackShopSearchOnboardingEventUseCase trackShopSearchOnboardingEventUseCase) {
    instance.trackShopSearchOnboardingEventUseCase = trackShopSearchOnboardingEventUseCase;
  }
}
