/*
 * Maps use-case interfaces to their implementations for Dagger without hand-written factory code.
 * Each abstract method takes an implementation and returns the interface it satisfies. Dagger keys
 * every binding by that return type, so the method names, including those beginning with provides,
 * have no effect on injection. Each implementation parameter must itself be constructible by the
 * graph. None of these bindings carries a scope, so each injection site gets whatever lifetime the
 * implementation declares.
 */
package com.torrovik.storefront.di

import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase
import com.torrovik.core.usecases.GetProductDescriptionUseCaseImpl
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseImpl
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx
import com.torrovik.core.usecases.cart.ClearCartUseCaseImpl
import com.torrovik.core.usecases.cart.IsCartReadyForShopUseCaseImpl
import com.torrovik.core.usecases.payment.PaymentDetailsCompletionUseCase
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.notifications.domain.usecase.SwitchNotificationChannelUseCase
import com.torrovik.feature.notifications.domain.usecase.UpdatePreferencesUseCase
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase
import com.torrovik.feature.onboarding.domain.usecase.ShouldChooseCurrentShopUseCase
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase
import com.torrovik.feature.orders.presentation.ui.common.SaveOrderAddressUseCase
import com.torrovik.feature.shop.presentation.usecase.GetOrderTimeSelectorDataUseCase
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.usecases.address.RequestCurrentAddressUseCaseImpl
import com.torrovik.storefront.usecases.address.SaveOrderAddressUseCaseImpl
import com.torrovik.storefront.usecases.address.SetCartAddressUseCaseImpl
import com.torrovik.storefront.usecases.logging.LogErrorWithFilteringUseCaseImpl
import com.torrovik.storefront.usecases.loyalty.RefreshAchievementsCollectionUseCaseImpl
import com.torrovik.storefront.usecases.onboarding.AddViewedShopUseCaseImpl
import com.torrovik.storefront.usecases.onboarding.ShouldChooseCurrentShopUseCaseImpl
import com.torrovik.storefront.usecases.onboarding.TrackShopSearchOnboardingEventUseCaseImpl
import com.torrovik.storefront.usecases.orders.GetOrderTimeSelectorDataUseCaseImpl
import com.torrovik.storefront.usecases.payment.PaymentDetailsCompletionUseCaseImpl
import com.torrovik.storefront.usecases.shipping.ChangeShippingTypeUseCaseImpl
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import dagger.Binds
import dagger.Module

/**
 * The class is abstract because a binding-only module needs no instance. Adding a second binding
 * for any of these interfaces elsewhere in the component causes a duplicate-binding compile error.
 */
@Module
internal abstract class UseCasesBindsModule {

    @Binds
    abstract fun bindShouldChooseCurrentShopUseCase(useCase: ShouldChooseCurrentShopUseCaseImpl): ShouldChooseCurrentShopUseCase

    @Binds
    internal abstract fun bindPaymentDetailsCompleted(useCase: PaymentDetailsCompletionUseCaseImpl): PaymentDetailsCompletionUseCase

    @Binds
    internal abstract fun bindGetProductDescriptionUseCase(useCase: GetProductDescriptionUseCaseImpl): GetProductDescriptionUseCase

    @Binds
    abstract fun bindTrackShopSearchOnboardingEventUseCase(useCase: TrackShopSearchOnboardingEventUseCaseImpl): TrackShopSearchOnboardingEventUseCase

    /**
     * The method name mentions an achievements repository, but the type actually bound is
     * RefreshAchievementsCollectionUseCase.
     */
    @Binds
    internal abstract fun bindUpdateAchievementsRepositoryUseCase(useCase: RefreshAchievementsCollectionUseCaseImpl): RefreshAchievementsCollectionUseCase

    @Binds
    internal abstract fun bindSaveOrderAddressUseCase(useCase: SaveOrderAddressUseCaseImpl): SaveOrderAddressUseCase

    @Binds
    internal abstract fun bindGetOrderTimeSelectorDataUseCase(useCase: GetOrderTimeSelectorDataUseCaseImpl): GetOrderTimeSelectorDataUseCase

    @Binds
    internal abstract fun bindIsCartReadyForShopUseCase(useCase: IsCartReadyForShopUseCaseImpl): IsCartReadyForShopUseCase

    @Binds
    internal abstract fun bindRequestAddressesUseCase(useCase: RequestCurrentAddressUseCaseImpl): RequestCurrentAddressUseCase

    /**
     * Both notification bindings use the provides prefix yet are plain binds. This first one
     * satisfies SwitchNotificationChannelUseCase with SwitchNotificationChannelUseCaseImpl.
     */
    @Binds
    internal abstract fun providesSwitchNotificationChannelUseCase(useCase: SwitchNotificationChannelUseCaseImpl): SwitchNotificationChannelUseCase

    /**
     * SwitchNotificationChannelUseCaseRx, which has no Impl suffix, is the type injected wherever
     * UpdatePreferencesUseCase is requested.
     */
    @Binds
    internal abstract fun providesSwitchNotificationChannelUseCaseRx(switchNotificationChannelUseCaseRx: SwitchNotificationChannelUseCaseRx): UpdatePreferencesUseCase

    @Binds
    abstract fun bindAddViewedShopUseCase(
        useCase: AddViewedShopUseCaseImpl
    ): AddViewedShopUseCase

    /**
     * The interface lives in the logger package while its implementation lives in the storefront
     * package, so this binding decides which implementation callers of the interface receive.
     */
    @Binds
    internal abstract fun bindLogErrorWithFilteringUseCase(
        useCase: LogErrorWithFilteringUseCaseImpl
    ): LogErrorWithFilteringUseCase

    @Binds
    internal abstract fun bindChangeShippingTypeUseCase(
        useCase: ChangeShippingTypeUseCaseImpl
    ): ChangeShippingTypeUseCase

    @Binds
    internal abstract fun bindSetCartAddressUseCase(
        useCase: SetCartAddressUseCaseImpl
    ): SetCartAddressUseCase

    /**
     * ClearCartUseCase comes from the shared cart package. As with the other bindings here, code
     * that requests the interface never names the implementation class.
     */
    @Binds
    internal abstract fun bindClearCartUseCase(
        useCase: ClearCartUseCaseImpl
    ): ClearCartUseCase
}
