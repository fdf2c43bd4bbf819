/*
 * Converts shop response models into domain models through extension functions, turning enum and
 * time strings into typed values and replacing missing text with empty strings.
 */
package com.torrovik.feature.shopmenu.data.mappers

import com.torrovik.core.data.commonmappers.DateTimeExtractor
import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.domain.models.datetime.DayOfWeek
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.mappers.MapperException
import com.torrovik.feature.shopmenu.data.models.shop.StoryResponse
import com.torrovik.feature.shopmenu.data.models.shop.TestimonialResponse
import com.torrovik.feature.shopmenu.data.models.shop.WorkingHoursResponse
import com.torrovik.feature.shop.domain.models.Story
import com.torrovik.feature.shop.domain.models.Testimonial
import com.torrovik.feature.shop.domain.models.WorkingHours

object ShopResponseComponentsMapper {

    /**
     * Enum names go through EnumMapper and times through DateTimeExtractor. A null dayOfWeek or
     * effectiveDate stays null instead of being parsed, while openFor, from and to are always
     * parsed. Failed conversions are declared to throw MapperException.
     */
    @Throws(MapperException::class)
    fun WorkingHoursResponse.toDomain() = WorkingHours(
        id = id,
        openFor = EnumMapper.extractEnumValue(ShippingType::class.java, openFor),
        dayOfWeek = dayOfWeek?.let { EnumMapper.extractEnumValue(DayOfWeek::class.java, it) },
        from = DateTimeExtractor.extractTimeFrom(from),
        to = DateTimeExtractor.extractTimeFrom(to),
        effectiveDate = effectiveDate?.let { DateTimeExtractor.extractDateFrom(it) }
    )

    /**
     * isDefault becomes isShopOwner, and a null story or photo URL becomes an empty string.
     */
    fun StoryResponse.toDomain() = Story(
        text = story.orEmpty(),
        photoUrl = photoUrl.orEmpty(),
        isShopOwner = isDefault
    )

    fun TestimonialResponse.toDomain() = Testimonial(
        text = comment.orEmpty(),
        author = author.orEmpty()
    )
}
