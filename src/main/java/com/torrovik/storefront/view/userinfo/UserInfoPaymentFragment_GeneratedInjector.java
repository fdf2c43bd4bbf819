/*
 * The single injection method the component must provide for UserInfoPaymentFragment.
 */
package com.torrovik.storefront.view.userinfo;

public interface UserInfoPaymentFragment_GeneratedInjector {
  void injectUserInfoPaymentFragment(UserInfoPaymentFragment userInfoPaymentFragment);
}
