/*
 * Gives an OrderTrackingDetailsActivity its SSO log-in and sign-up delegates through Dagger, each
 * wrapped as a Lazy. injectMembers wraps the two stored providers with DoubleCheck.lazy and passes
 * them to the static setters, which write the activity's fields directly.
 */
package com.torrovik.storefront.view;

import com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate;
import com.torrovik.providers.authentication.delegate.SignUpWithSSOConnectionDelegate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderTrackingDetailsActivity_MembersInjector implements MembersInjector<OrderTrackingDetailsActivity> {
  private final Provider<LogInWithSSOConnectionDelegate> logInDelegateProvider;

  private final Provider<SignUpWithSSOConnectionDelegate> signUpDelegateProvider;

  public OrderTrackingDetailsActivity_MembersInjector(
      Provider<LogInWithSSOConnectionDelegate> logInDelegateProvider,
      Provider<SignUpWithSSOConnectionDelegate> signUpDelegateProvider) {
    this.logInDelegateProvider = logInDelegateProvider;
    this.signUpDelegateProvider = signUpDelegateProvider;
  }

  /**
   * create only stores the two providers.
   */
  public static MembersInjector<OrderTrackingDetailsActivity> create(
      Provider<LogInWithSSOConnectionDelegate> logInDelegateProvider,
      Provider<SignUpWithSSOConnectionDelegate> signUpDelegateProvider) {
    return new OrderTrackingDetailsActivity_MembersInjector(logInDelegateProvider, signUpDelegateProvider);
  }

  @Override
  public void injectMembers(OrderTrackingDetailsActivity instance) {
    // No delegate is built during injection. Each Lazy creates its delegate on its first get and
    // then returns that same instance, so a delegate the activity never asks for is never created.
    injectLogInDelegate(instance, DoubleCheck.lazy(logInDelegateProvider));
    injectSignUpDelegate(instance, DoubleCheck.lazy(signUpDelegateProvider));
  }

  public static void injectLogInDelegate(OrderTrackingDetailsActivity instance,
      Lazy<LogInWithSSOConnectionDelegate> logInDelegate) {
    instance.logInDelegate = logInDelegate;
  }

  public static void injectSignUpDelegate(OrderTrackingDetailsActivity instance,
      Lazy<SignUpWithSSOConnectionDelegate> signUpDelegate) {
    instance.signUpDelegate = signUpDelegate;
  }
}
