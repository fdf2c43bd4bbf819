/*
 * Groups one survey with its order id, shop details, purchase date and shipping type, plus its
 * questions, kept in list order with no sorting here.
 */
package com.torrovik.feature.inappsurvey.domain.models

import com.torrovik.core.domain.models.order.ShippingType
import java.util.Date

data class Questionnaire(
    val uuid: String,
    val orderId: Int,
    val shopId: Int,
    val shopName: String,
    val shopLogo: String,
    val orderPurchased: Date,
    val orderShippingType: ShippingType,
    val questions: List<Question>
)
