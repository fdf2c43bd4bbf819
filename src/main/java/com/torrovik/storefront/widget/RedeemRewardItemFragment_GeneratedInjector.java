/*
 * Contract through which a component injects a RedeemRewardItemFragment.
 */
package com.torrovik.storefront.widget;

public interface RedeemRewardItemFragment_GeneratedInjector {
  void injectRedeemRewardItemFragment(RedeemRewardItemFragment redeemRewardItemFragment);
}
