/*
 * Builds AuthInterceptor instances for Dagger from two providers, one for AuthRepository and one
 * for TokenProvider. create only stores the providers without calling them; get resolves both and
 * hands them to newInstance, which calls the constructor directly, so every get yields a new
 * interceptor.
 */
package com.torrovik.feature.authentication.implementation.network;

import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.authentication.implementation.data.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private AuthInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<TokenProvider> tokenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // token provider.
    return newInstance(authRepositoryProvider.get(), tokenProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<TokenProvider> tokenProvider) {
    return new AuthInterceptor_Factory(authRepositoryProvider, tokenProvider);
  }

  public static AuthInterceptor newInstance(AuthRepository authRepository,
      TokenProvider tokenProvider) {
    return new AuthInterceptor(authRepository, tokenProvider);
  }
}
