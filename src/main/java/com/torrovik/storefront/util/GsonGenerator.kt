/*
 * Builds the Gson instance that reads and writes the app's JSON. It combines underscore field
 * naming, full-style date formatting and custom adapters. Exact-type adapters cover booleans,
 * BigDecimal, availability times, deep-link shops and feed alerts. The factories choose adapters
 * for whole families of models, such as products, categories, coupons, feed data, payment methods,
 * order and promo deep links, and structured errors.
 */
package com.torrovik.storefront.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torrovik.core.data.adapter.PaymentMethodTypeAdapterFactory
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.Shop
import com.torrovik.feature.deeplinks.handler.typeadapter.DeepLinkOrderDetailsTypeAdapterFactory
import com.torrovik.feature.deeplinks.handler.typeadapter.OrderConfirmationDataTypeAdapterFactory
import com.torrovik.feature.deeplinks.handler.typeadapter.ShopTypeAdapter
import com.torrovik.feature.deeplinks.handler.typeadapter.ShopWithPromoTypeAdapterFactory
import com.torrovik.remote.models.category.CategoryAvailabilityTime
import com.torrovik.remote.models.feed.FeedAlertResponse
import com.torrovik.storefront.api.AvailabilityTimeAdapter
import com.torrovik.storefront.api.BigDecimalTypeAdapter
import com.torrovik.storefront.api.CategoryAdapterFactory
import com.torrovik.storefront.api.CouponConditionTypeAdapterFactory
import com.torrovik.storefront.api.DiscoverShopTypeAdapterFactory
import com.torrovik.storefront.api.FeedDataTypeAdapterFactory
import com.torrovik.storefront.api.IntToBooleanTypeAdapter
import com.torrovik.storefront.api.ProductDescriptionAdapterFactory
import com.torrovik.storefront.api.ProductTypeAdapterFactory
import com.torrovik.storefront.api.SelectionAdapterFactory
import com.torrovik.storefront.api.StructuredErrorTypeAdapterFactory
import java.math.BigDecimal
import java.text.DateFormat

object GsonGenerator {

    /**
     * Each call builds and returns a new Gson, so callers that share one must keep it themselves.
     */
    fun generateGson(): Gson {
        // With LOWER_CASE_WITH_UNDERSCORES, a field named deliveryFee maps to the JSON key
        // "delivery_fee". The boolean adapter is registered for the primitive type only, so it
        // covers non-null Kotlin Boolean fields but not nullable Boolean? ones. Gson consults
        // later registrations first, so when two adapters claim the same type, the one lower in
        // this chain wins.
        return GsonBuilder()
                .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, IntToBooleanTypeAdapter())
                .registerTypeAdapter(BigDecimal::class.java, BigDecimalTypeAdapter())
                .registerTypeAdapterFactory(ProductTypeAdapterFactory())
                .registerTypeAdapterFactory(SelectionAdapterFactory())
                .registerTypeAdapterFactory(ProductDescriptionAdapterFactory())
                .registerTypeAdapterFactory(CategoryAdapterFactory())
                .registerTypeAdapterFactory(CouponConditionTypeAdapterFactory())
                .registerTypeAdapterFactory(FeedDataTypeAdapterFactory())
                .registerTypeAdapterFactory(PaymentMethodTypeAdapterFactory())
                .registerTypeAdapter(CategoryAvailabilityTime::class.java, AvailabilityTimeAdapter())
                .registerTypeAdapter(Shop::class.java, ShopTypeAdapter())
                .registerTypeAdapterFactory(ShopWithPromoTypeAdapterFactory())
                .registerTypeAdapterFactory(OrderConfirmationDataTypeAdapterFactory())
                .registerTypeAdapterFactory(DeepLinkOrderDetailsTypeAdapterFactory())
                .registerTypeAdapterFactory(StructuredErrorTypeAdapterFactory())
                .registerTypeAdapterFactory(DiscoverShopTypeAdapterFactory())
                .registerTypeAdapter(FeedAlertResponse::class.java, FeedAlertResponse.Companion.Deserializer())
                .create()
    }
}
