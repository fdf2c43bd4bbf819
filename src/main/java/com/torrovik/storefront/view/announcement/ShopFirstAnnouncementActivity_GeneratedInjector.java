/*
 * Declares the hook through which a ShopFirstAnnouncementActivity receives its injected
 * dependencies.
 */
package com.torrovik.storefront.view.announcement;

public interface ShopFirstAnnouncementActivity_GeneratedInjector {
  void injectShopFirstAnnouncementActivity(ShopFirstAnnouncementActivity shopFirstAnnouncementActivity);
}
