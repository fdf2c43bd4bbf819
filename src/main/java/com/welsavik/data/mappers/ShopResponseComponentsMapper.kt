/*
 * Converts the nested pieces of a shop response into domain objects: working hours, story and
 * testimonials. Working hours parse their enum, time and date strings through the shared
 * EnumMapper and DateTimeExtractor. Story and testimonial text fields fall back to empty strings.
 */
package com.welsavik.data.mappers

import com.welsavik.data.models.StoryResponse
import com.welsavik.data.models.TestimonialResponse
import com.welsavik.data.models.WorkingHoursResponse
import com.torrovik.core.data.commonmappers.DateTimeExtractor
import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.domain.models.datetime.DayOfWeek
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.domain.models.Story
import com.torrovik.feature.shop.domain.models.Testimonial
import com.torrovik.feature.shop.domain.models.WorkingHours

object ShopResponseComponentsMapper {
    /**
     * openFor is always passed to EnumMapper as ShippingType. dayOfWeek and effectiveDate are
     * parsed only when present, so a missing value stays null instead of reaching the parser. from
     * and to are handed to extractTimeFrom directly, without a null check here.
     */
    fun toDomain(response: WorkingHoursResponse) = WorkingHours(
        id = response.id,
        openFor = EnumMapper.extractEnumValue(ShippingType::class.java, response.openFor),
        dayOfWeek = response.dayOfWeek?.let { dayOfWeek ->
            EnumMapper.extractEnumValue(DayOfWeek::class.java, dayOfWeek)
        },
        from = DateTimeExtractor.extractTimeFrom(time = response.from),
        to = DateTimeExtractor.extractTimeFrom(time = response.to),
        effectiveDate = response.effectiveDate?.let { effectiveDate ->
            DateTimeExtractor.extractDateFrom(time = effectiveDate)
        },
    )

    /**
     * A missing story text becomes an empty string, while photoUrl and isDefault are copied
     * unchanged.
     */
    fun toDomain(response: StoryResponse) = Story(
        story = response.story ?: "",
        photoUrl = response.photoUrl,
        isDefault = response.isDefault,
    )

    /**
     * A null comment or author becomes an empty string, so the resulting Testimonial holds
     * non-null text.
     */
    fun toDomain(response: TestimonialResponse) = Testimonial(
        comment = response.comment ?: "",
        author = response.author ?: "",
    )
}
