/*
 * Adds convenience calls on SliceApiService that build request bodies, post-process the order
 * list, and merge a shop with its schedule. The orders function numbers each order by position and
 * marks orders from disabled shops by mutating the response objects inside map. The
 * shopWithSchedule function zips the shop and schedule requests and writes the schedule into the
 * shop. The JvmName annotation fixes the name of the Java class that holds these top-level
 * functions.
 */
@file:JvmName("SliceApiServiceKt")

package com.torrovik.storefront.api

import com.torrovik.storefront.models.Cart
import com.torrovik.storefront.models.Order
import com.torrovik.storefront.models.OrdersResponse
import com.torrovik.storefront.models.PayPalBillingAgreementTokenRequest
import com.torrovik.storefront.models.PayPalBillingAgreementTokenResponse
import com.torrovik.storefront.models.PromoCodeValidationRequest
import com.torrovik.storefront.models.PromoValidateResponse
import com.torrovik.storefront.models.ShopResponse
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.schedule.ScheduleHoursResponse

import io.reactivex.Single

fun SliceApiService.validatePromoCode(
    tag: String,
    cart: Cart
): Single<PromoValidateResponse> = validatePromoCode(PromoCodeValidationRequest(tag, cart))

fun SliceApiService.payPalBillingAgreementToken(): Single<PayPalBillingAgreementTokenResponse> =
    payPalBillingAgreementToken(PayPalBillingAgreementTokenRequest())

/**
 * For example, orders [A, B, C] with disabledShopIds [7], where B's shopId is 7, get ordinals 0, 1
 * and 2, and only B's shopEnabled is set to false. A null or empty orders list returns the
 * response unchanged. The default page size is 15.
 */
fun SliceApiService.orders(perPage: Int = 15): Single<OrdersResponse> =
    ordersPerPage(perPage).map { orderResponse ->
        if (!orderResponse.orders.isNullOrEmpty()) {
            orderResponse.orders?.forEachIndexed { index, order ->
                order.ordinalNumberInOrdersList = index
            }

            if (!orderResponse.disabledShopIds.isNullOrEmpty()) {
                checkAndSetIfShopIsDisabled(orderResponse)
            }
        }
        orderResponse
    }

/**
 * Matching orders are collected first and then flagged. Orders whose shopId is not in the list
 * keep whatever shopEnabled value they already had.
 */
private fun checkAndSetIfShopIsDisabled(orderResponse: OrdersResponse) {
    val disabledOrders = arrayListOf<Order>()
    orderResponse.orders?.forEach{ order ->
        if (orderResponse.disabledShopIds?.contains(order.shopId) == true) {
            disabledOrders.add(order)
        }
    }
    disabledOrders.forEach {
        it.shopEnabled = false
    }
}

/**
 * Both requests run when the zipped Single is subscribed. An error from shop fails the whole
 * result, while schedule errors are absorbed below. The zip lambda overwrites shop.schedule on the
 * ShopResponse it returns.
 */
fun SliceApiService.shopWithSchedule(
    shopId: Int,
    conditionTypesParam: String?,
    pricingTypesParam: String?
): Single<ShopResponse> {
    // A failed schedule request falls back to an empty schedule so the shop still loads
    val scheduleHours = scheduleHours(shopId).onErrorResumeNext {
        val logger = Logger
        // Logging is skipped when no writers are available, but the empty-schedule fallback still
        // applies.
        if (logger.isWritersAvailable()) {
            val log = Log()
            log.level = Level.ERROR
            log.message = "Cannot fetch Schedule opening hours for shop with id $shopId"
            log.throwable = Exception("Cannot fetch Schedule opening hours for shop with id $shopId", it)
            logger.write(log)
        }
        Single.just(ScheduleHoursResponse.emptyConstructor())
    }
    return Single.zip(
        shop(shopId, conditionTypesParam, pricingTypesParam),
        scheduleHours
    ) { shopResponse, scheduleHoursResponse ->
        shopResponse.shop.schedule =  scheduleHoursResponse.schedule
        shopResponse
    }
}
