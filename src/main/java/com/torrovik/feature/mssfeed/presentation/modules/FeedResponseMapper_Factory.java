/*
 * Supplies FeedResponseMapper instances for Dagger from three providers: a shop-status use case, a
 * shop mapper and a card-reorder preparation use case. The providers are stored at construction
 * and only resolved inside get(), which passes the three results to newInstance. The static create
 * and newInstance expose the wrapping step and the building step separately.
 */
package com.torrovik.feature.mssfeed.presentation.modules;

import com.torrovik.feature.reordering.presentation.mappers.PrepareCardReorderModuleUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shop.presentation.ShopMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedResponseMapper_Factory implements Factory<FeedResponseMapper> {
    private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;
    private final Provider<ShopMapper> shopMapperProvider;
    private final Provider<PrepareCardReorderModuleUseCase> prepareCardReorderModuleUseCaseProvider;

    public FeedResponseMapper_Factory(Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider, Provider<ShopMapper> shopMapperProvider, Provider<PrepareCardReorderModuleUseCase> prepareCardReorderModuleUseCaseProvider) {
        this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
        this.shopMapperProvider = shopMapperProvider;
        this.prepareCardReorderModuleUseCaseProvider = prepareCardReorderModuleUseCaseProvider;
    }

    @Override
    public FeedResponseMapper get() {
        // Asks the providers in the order shop status, shop mapper, then reorder use case; an
        // exception from any of them ends the call before a mapper is made, and each successful
        // call yields a new FeedResponseMapper.
        return newInstance(this.checkShopStatusUseCaseProvider.get(), this.shopMapperProvider.get(), this.prepareCardReorderModuleUseCaseProvider.get());
    }

    public static FeedResponseMapper_Factory create(Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider, Provider<ShopMapper> shopMapperProvider, Provider<PrepareCardReorderModuleUseCase> prepareCardReorderModuleUseCaseProvider) {
        return new FeedResponseMapper_Factory(checkShopStatusUseCaseProvider, shopMapperProvider, prepareCardReorderModuleUseCaseProvider);
    }

    public static FeedResponseMapper newInstance(CheckShopStatusUseCase checkShopStatusUseCase, ShopMapper shopMapper, PrepareCardReorderModuleUseCase prepareCardReorderModuleUseCase) {
        return new FeedResponseMapper(checkShopStatusUseCase, shopMapper, prepareCardReorderModuleUseCase);
    }
}
