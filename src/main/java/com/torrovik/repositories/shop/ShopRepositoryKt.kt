/*
 * Adds ShopRepository extensions that assemble a shop response carrying its payment gateway and
 * opening schedule. shopWithSchedule fetches the shop, looks up its gateway by the shop's uuid,
 * and zips the result with a schedule request whose errors are logged and replaced by an empty
 * schedule.
 */
@file:JvmName("ShopRepositoryKt")

package com.torrovik.repositories.shop

import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.remote.models.shop.ScheduleHoursResponse
import com.torrovik.remote.models.shop.ShopResponse
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import com.torrovik.shared.paymentprovider.remote.GatewayResponse
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Single

/**
 * Copies the shop with a gateway parsed from interimGateway and mapped through PaymentMappers,
 * plus the merchant account name; with a null response, merchantAccountName becomes null and null
 * is passed to the parser.
 */
fun ShopResponse.fillShopWithPaymentGateway(paymentResponse: GatewayResponse?): ShopResponse {
    val shop = this.shop
    val paymentGateway = PaymentGateway.getPaymentGatewayFromString(paymentResponse?.interimGateway)
    return ShopResponse.createInstance(
        shop.copy(
            paymentGateway = with(PaymentMappers) { paymentGateway.toShopPaymentGateway() },
            merchantAccountName = paymentResponse?.properties?.merchantAccountName,
        )
    )
}

// Falls back to an empty schedule so a failing hours request doesn't fail the shop request.
private fun ShopRepository.failSafeScheduleHoursRequest(shopId: Int): Single<ScheduleHoursResponse> =
    scheduleHours(shopId)
        .onErrorResumeNext { error: Throwable ->
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource("Cannot fetch Schedule opening hours for shop with id $shopId")
                throwable = Exception("Cannot fetch Schedule opening hours for shop with id $shopId", error)
            }
            Single.just(ScheduleHoursResponse())
        }

/**
 * Single.zip emits only when both sources succeed, so a shop error fails the result while schedule
 * errors never do; the combiner overwrites the shop's schedule with the fetched one, which is
 * empty after a schedule failure.
 */
fun ShopRepository.shopWithSchedule(
    shopId: Int,
    conditionTypes: String?,
    pricingTypes: String?,
): Single<ShopResponse> =
    Single.zip(
        shop(shopId, conditionTypes, pricingTypes)
            .map { shopResponse ->
                val paymentGateway = paymentGatewayApi(shopResponse.shop.uuid)
                // paymentGatewayApi blocks the thread delivering the shop result; when the value
                // is absent, the shop is kept exactly as the API returned it.
                if (paymentGateway.isPresent) {
                    shopResponse.fillShopWithPaymentGateway(paymentGateway.get())
                } else {
                    shopResponse
                }
            },
        failSafeScheduleHoursRequest(shopId),
    ) { shop: ShopResponse, schedule: ScheduleHoursResponse ->
        ShopResponse.createInstance(shop.shop.copy(schedule = schedule.schedule))
    }
