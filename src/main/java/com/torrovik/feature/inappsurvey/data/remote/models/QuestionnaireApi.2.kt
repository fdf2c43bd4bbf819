package com.torrovik.feature.inappsurvey.data.remote.models

import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire

/**
 * Questions whose mapping returns null are dropped by mapNotNull, so the list can be shorter than
 * the response. DELIVERY is passed as the shipping-type default.
 */
fun QuestionnaireApi.toModel() =
    Questionnaire(
        uuid = uuid,
        orderId = orderId,
        shopId = shopId,
        shopName = shopName,
        shopLogo = shopLogo,
        orderPurchased = orderPurchased,
        orderShippingType = EnumMapper.extractEnumValue(
            clazz = ShippingType::class.java,
            value = orderShippingType,
            default = ShippingType.DELIVERY,
        ),
        questions = questions.mapNotNull { it.toModel() },
    )
