/*
 * The single injection method the component must provide for UserInfoPersonalFragment.
 */
package com.torrovik.storefront.view.userinfo;

public interface UserInfoPersonalFragment_GeneratedInjector {
  void injectUserInfoPersonalFragment(UserInfoPersonalFragment userInfoPersonalFragment);
}
