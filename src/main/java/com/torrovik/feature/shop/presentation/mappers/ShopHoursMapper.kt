/*
 * Turns a shop's schedule into the hours card model, with delivery and pickup openings formatted
 * as 12-hour times. prepareHoursCard returns null when there is no schedule or both opening lists
 * are empty. Delivery openings become null when the shop does not deliver. Each list is sorted by
 * the weekday on which an opening starts in its own time zone. The sort puts openings from the
 * same day next to each other, so the day name can be shown once per group.
 */
package com.torrovik.feature.shop.presentation.mappers

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.schedule.Opening
import com.torrovik.feature.shop.presentation.about.components.HoursCardUIModel

import java.time.DayOfWeek
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ShopHoursMapper {
    fun prepareHoursCard(shop: FullShopData): HoursCardUIModel? {
        val schedule = shop.schedule
        if (schedule == null || (schedule.deliveryOpenings.isEmpty() && schedule.pickupOpenings.isEmpty()))
            return null
        // If the shop does not deliver and has only delivery openings, the card still appears,
        // with null delivery and an empty pickup list.
        val deliveryOpenings =
            if (shop.deliveryDetails.doesDelivery)
                schedule.deliveryOpenings.toSortedUIOpenings() else null
        return HoursCardUIModel(
            deliveryOpenings,
            schedule.pickupOpenings.toSortedUIOpenings()
        )
    }

    private fun List<Opening>.toSortedUIOpenings(): List<HoursCardUIModel.OpeningUI> {
        // sortedBy is stable and DayOfWeek sorts from MONDAY to SUNDAY, so openings on the same
        // day keep their input order.
        val openings = this.sortedBy { it.startDay() }
        val res = mutableListOf<HoursCardUIModel.OpeningUI>()
        var index = 0
        // For the first element, index minus 1 is -1, so getOrNull gives null and the day name is
        // always shown.
        for (opening in openings) {
            // The day name is shown only on the first opening of each day
            res.add(opening.toOpeningUI(openings.getOrNull(index - 1)?.startDay() != opening.startDay()))
            index++
        }
        return res
    }

    private fun Opening.toOpeningUI(showDayName: Boolean): HoursCardUIModel.OpeningUI {
        // ZoneId.of throws a DateTimeException if timeZone is not a valid zone id.
        val zoneId = ZoneId.of(timeZone)
        val localStartDateTime = from.toInstant().atZone(zoneId).toLocalDateTime()
        val localEndDateTime = to.toInstant().atZone(zoneId).toLocalDateTime()
        // The pattern gives zero-padded 12-hour times, so 21:05 becomes "09:05 PM". The AM/PM text
        // follows the default locale.
        val dateFormatter = DateTimeFormatter.ofPattern("hh:mm a")

        return HoursCardUIModel.OpeningUI(
            day = if (showDayName) localStartDateTime.dayOfWeek else null,
            from = localStartDateTime.format(dateFormatter),
            to = localEndDateTime.format(dateFormatter)
        )
    }

    /**
     * This must convert the same way as toOpeningUI, so the grouping matches the day name that is
     * shown.
     */
    private fun Opening.startDay(): DayOfWeek {
        val zoneId = ZoneId.of(timeZone)
        return from.toInstant().atZone(zoneId).dayOfWeek
    }
}
