/*
 * Gson model of a survey for one order, plus its mapping into the domain Questionnaire. toModel
 * copies the scalar fields as they are and resolves the shipping type string through EnumMapper,
 * with DELIVERY as the default value. It then converts the question list.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName
import java.util.Date
import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire

data class QuestionnaireApi(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("shop_name")
    val shopName: String,
    @SerializedName("shop_url")
    val shopLogo: String,
    @SerializedName("order_purchased")
    val orderPurchased: Date,
    @SerializedName("order_shipping_type")
    val orderShippingType: String? = null,
    @SerializedName("questions")
    val questions: List<QuestionApi>
)

fun QuestionnaireApi.toModel() =
    Questionnaire(
        uuid = uuid,
        orderId = orderId,
        shopId = shopId,
        shopName = shopName,
        shopLogo = shopLogo,
        orderPurchased = orderPurchased,
        orderShippingType = EnumMapper.extractEnumValue(
            enumClass = ShippingType::class.java,
            data = orderShippingType,
            defaultValue = ShippingType.DELIVERY,
        ),
        questions = questions.mapNotNull { it.toModel() },
    )
