package com.torrovik.storefront.view

import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager

/**
 * Base of the review-order screens; each one says where its cart comes from.
 */
abstract class AbstractReviewOrderActivity : StorefrontActivity() {

    abstract val cartManager: CartManager
}
