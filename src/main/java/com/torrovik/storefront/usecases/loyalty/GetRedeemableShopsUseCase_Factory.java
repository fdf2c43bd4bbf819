/*
 * Builds GetRedeemableShopsUseCase instances for Dagger from three providers: a user manager, a
 * loyalty repository and a cart manager. Each get() call pulls a fresh value from every provider
 * and passes them to newInstance, which calls the constructor in that fixed argument order.
 */
package com.torrovik.storefront.usecases.loyalty;

import com.torrovik.repositories.loyalty.LoyaltyRepository;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRedeemableShopsUseCase_Factory implements Factory {
    private final Provider userManagerProvider;
    private final Provider loyaltyRepositoryProvider;
    private final Provider cartManagerProvider;

    /**
     * Argument order matters: the first provider is read as the UserManager, the second as the
     * LoyaltyRepository and the third as the CartManager, so a provider yielding another type
     * makes the cast in get() throw ClassCastException.
     */
    public GetRedeemableShopsUseCase_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.userManagerProvider = provider;
        this.loyaltyRepositoryProvider = provider2;
        this.cartManagerProvider = provider3;
    }

    @Override
    public GetRedeemableShopsUseCase get() {
        return newInstance((UserManager) this.userManagerProvider.get(), (LoyaltyRepository) this.loyaltyRepositoryProvider.get(), (CartManager) this.cartManagerProvider.get());
    }

    public static GetRedeemableShopsUseCase_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new GetRedeemableShopsUseCase_Factory(provider, provider2, provider3);
    }

    public static GetRedeemableShopsUseCase newInstance(UserManager userManager, LoyaltyRepository loyaltyRepository, CartManager cartManager) {
        return new GetRedeemableShopsUseCase(userManager, loyaltyRepository, cartManager);
    }
}
