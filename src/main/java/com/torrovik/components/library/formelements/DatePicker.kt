/*
 * Renders a two-column scrolling picker: days on the left and the current day's times on the
 * right, each a LazyColumn whose choice is the row resting in a fixed band near its top.
 * DatePicker derives the current day and time from selectedDate and scrolls both lists to them
 * once. It then watches each list's scroll flag; when a list stops, or a row is tapped, selectDay
 * or selectTime snaps that list through the scrollTo extension and reports availability and the
 * new Date. A day change also picks a time and scrolls the time list to it. DatePickerList
 * supplies the band, the padding spacers and the tap handling shared by both columns.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.text.AutoResizeText
import com.torrovik.components.library.text.FontSizeRange
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The highlighted day and time come only from selectedDate, so they change only when the caller
 * passes the reported date back in. days must not be empty, and neither may the times of the day
 * that gets chosen, since first() throws on an empty list.
 */
@Suppress("LongMethod")
@Composable
fun DatePicker(
    onAvailabilityChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    days: List<DatePickerDay>,
    selectedDate: Date,
    onSelectedDateUpdated: (Date) -> Unit,
) {
    // Taps run selectDay and selectTime in this scope, because scrollToItem is a suspend call.
    val scope = rememberCoroutineScope()
    val dayListState: LazyListState = rememberLazyListState()
    val timeListState: LazyListState = rememberLazyListState()
    // scrollToItem reads this offset in pixels. The row above the chosen one is scrolled this far
    // out of view, so the chosen row rests spacingTop down, in the highlight band.
    val scrollOffset = with(LocalDensity.current) {
        (SliceTheme.dimens.datePicker.itemHeight - SliceTheme.dimens.datePicker.spacingTop).roundToPx()
    }
    // Set once the lists rest on the initial selection. Before that, the rows at their tops are not
    // the user's choice.
    var positioned by remember { mutableStateOf(false) }

    // The current day is the first day for which findTimeBy returns a time for selectedDate. If no
    // day matches, the first day is used.
    val currentDay = days.find { day -> day.findTimeBy(selectedDate) != null } ?: days.first()

    // This falls back to the day's first time in the same way. The result drives the time list's
    // highlight colour and the no-change check in selectTime.
    val currentTime = currentDay.findTimeBy(selectedDate) ?: currentDay.times.first()

    val contentColor = if (isInverse) SliceTheme.colors.contentInverse else SliceTheme.colors.content
    val contentDisabledColor = if (isInverse) SliceTheme.colors.contentDisabledInverse else SliceTheme.colors.contentDisabled

    // Keyed on Unit, this runs once while the picker stays in composition. Only after both lists
    // have scrolled does it set positioned, which releases the two effects below.
    LaunchedEffect(key1 = Unit) {
        dayListState.scrollTo(days.indexOf(currentDay), scrollOffset)
        timeListState.scrollTo(currentDay.times.indexOf(currentTime), scrollOffset)
        positioned = true
    }

    // This keys on the scroll flag and on positioned, so it runs once the lists rest on the
    // initial selection and again each time a fling or drag stops. The row at
    // firstVisibleItemIndex is then taken as the choice and snapped into place.
    LaunchedEffect(dayListState.isScrollInProgress, positioned) {
        if (positioned && !dayListState.isScrollInProgress) {
            // Because of the leading spacer, lazy item i is data row i-1, or the spacer when i is
            // 0. At rest that item sits just above the band, so days[firstVisibleItemIndex] is the
            // row inside the band. Example: with days A, B, C resting so that lazy item 1 (row A)
            // is on top, day B is chosen.
            selectDay(dayListState, days, scrollOffset, currentDay, timeListState, onAvailabilityChange, onSelectedDateUpdated, days[dayListState.firstVisibleItemIndex])
        }
    }

    LaunchedEffect(timeListState.isScrollInProgress, positioned) {
        if (positioned && !timeListState.isScrollInProgress) {
            // This uses the same index mapping as the day list, applied to the times of the day
            // from the composition that launched the effect.
            selectTime(timeListState, currentDay, scrollOffset, onAvailabilityChange, currentTime, onSelectedDateUpdated, currentDay.times[timeListState.firstVisibleItemIndex])
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(SliceTheme.dimens.datePicker.height),
        contentAlignment = Alignment.TopStart
    ) {
        // The day and time columns share the width in a ratio of 2 to 3.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.weight(2f)) {
                DatePickerList(
                    isInverse = isInverse,
                    state = dayListState,
                    list = days,
                    onItemClicked = { clickedDay ->
                        scope.launch {
                            selectDay(dayListState, days, scrollOffset, currentDay, timeListState, onAvailabilityChange, onSelectedDateUpdated, clickedDay)
                        }
                    }
                ) { day ->
                    Text(
                        text = day.name,
                        color = if (day == currentDay) contentColor else contentDisabledColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SliceTheme.typography.itemLabel17
                    )
                }
            }
            Box(modifier = Modifier.weight(3f)) {
                DatePickerList(
                    isInverse = isInverse,
                    state = timeListState,
                    list = currentDay.times,
                    onItemClicked = { clickedTime ->
                        scope.launch {
                            selectTime(timeListState, currentDay, scrollOffset, onAvailabilityChange, currentTime, onSelectedDateUpdated, clickedTime)
                        }
                    }
                ) { time ->
                    AutoResizeText(
                        text = time.name,
                        fontSizeRange = FontSizeRange(
                            min = SliceTheme.dimens.textSize10,
                            max = SliceTheme.typography.itemLabel17.fontSize
                        ),
                        color = if (time == currentTime) contentColor else contentDisabledColor,
                        textDecoration = if (time.isAvailable) TextDecoration.None else TextDecoration.LineThrough,
                        textAlign = TextAlign.Center,
                        lineHeight = SliceTheme.typography.itemLabel17.fontSize,
                        maxLines = 2,
                        style = SliceTheme.typography.itemLabel17
                    )
                }
            }
        }

        // This strip has the height of one row and fades from transparent to the background
        // colour. It is drawn after the Row, so it lies over the bottom row of both lists.
        val verticalGradientColor = if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SliceTheme.dimens.datePicker.itemHeight)
                .background(Brush.verticalGradient(colors = listOf(Color.Transparent, verticalGradientColor)))
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * The day list is always snapped, even when the row is already chosen. Time and callbacks are
 * touched only when the day really changes.
 */
@Suppress("LongParameterList")
private suspend fun selectDay(
    state: LazyListState,
    days: List<DatePickerDay>,
    scrollOffset: Int,
    currentDay: DatePickerDay,
    timeState: LazyListState,
    onAvailabilityChange: (Boolean) -> Unit,
    onSelectedDateUpdated: (Date) -> Unit,
    newDay: DatePickerDay
) {
    val dayIndex = days.indexOf(newDay)
    state.scrollTo(dayIndex, scrollOffset)
    if (newDay == currentDay) return
    // The time is kept only when the new day offers every time of the old day: the old day's time
    // at the time row's firstVisibleItemIndex is found by name among the new day's times.
    // Otherwise the first time is chosen.
    val newTime = if (newDay.times.containsAll(currentDay.times)) {
        // Here the time list still shows the old day's times, so its firstVisibleItemIndex indexes
        // currentDay.times. The matching entry is found with ==, and containsAll guarantees that
        // first() finds it. Example: old times [A, B, C] resting on B and new times [X, A, B, C]
        // give index 2.
        newDay.times.first { it == currentDay.times[timeState.firstVisibleItemIndex] }
    } else {
        newDay.times.first()
    }
    val timeIndex = newDay.times.indexOf(newTime)
    timeState.scrollTo(timeIndex, scrollOffset)
    // Availability is reported before the date, for the time that was newly chosen.
    onAvailabilityChange(newTime.isAvailable)
    onSelectedDateUpdated(newTime.date)
}

/**
 * Availability is reported on every snap, even one that lands on the current time. The date is
 * reported only when the time changes.
 */
@Suppress("LongParameterList")
private suspend fun selectTime(
    state: LazyListState,
    currentDay: DatePickerDay,
    scrollOffset: Int,
    onAvailabilityChange: (Boolean) -> Unit,
    currentTime: DatePickerTime,
    onSelectedDateUpdated: (Date) -> Unit,
    newTime: DatePickerTime
) {
    val timeIndex = currentDay.times.indexOf(newTime)
    state.scrollTo(timeIndex, scrollOffset)
    onAvailabilityChange(newTime.isAvailable)

    if (newTime == currentTime) return
    onSelectedDateUpdated(newTime.date)
}

/**
 * Both columns use the same band geometry, which is spacingTop from the top and itemHeight tall,
 * so one scrollOffset suits both lists.
 */
@Composable
private fun <T> BoxScope.DatePickerList(
    isInverse: Boolean = false,
    state: LazyListState,
    list: List<T>,
    onItemClicked: (T) -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    // The band is drawn before the LazyColumn, so it stays fixed behind the rows as they scroll.
    Box(
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(top = SliceTheme.dimens.datePicker.spacingTop)
            .height(SliceTheme.dimens.datePicker.itemHeight)
            .fillMaxWidth()
            .background(
                color = if (isInverse) SliceTheme.colors.actionSecondaryInverse else SliceTheme.colors.actionSecondary,
                shape = SliceBorders.standardBorderShape()
            )
    )
    LazyColumn(state = state) {
        // This spacer lets the first row sit in the band at scroll 0. It also shifts every data
        // row's lazy index up by one, which the firstVisibleItemIndex lookups in DatePicker rely
        // on.
        item { Spacer(modifier = Modifier.height(SliceTheme.dimens.datePicker.spacingTop)) }
        items(list.size) { index ->
            val listItem = list[index]
            // Passing a null indication makes taps show no ripple. The interaction source is
            // remembered separately for each row.
            val interactionSource = remember { MutableInteractionSource() }

            Column(
                modifier = Modifier
                    .height(SliceTheme.dimens.datePicker.itemHeight)
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing16)
                    .clickable(interactionSource, null) { onItemClicked(listItem) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) { itemContent(listItem) }
        }
        // Bottom padding lets the last rows scroll up to the band.
        item { Spacer(modifier = Modifier.height(SliceTheme.dimens.datePicker.spacingBottom)) }
    }
}

@Suppress("MagicNumber")
private suspend fun LazyListState.scrollTo(index: Int, scrollOffset: Int) {
    // Index 0 is the spacer, which is only spacingTop tall. Offset 0 leaves it fully shown and
    // puts the first row in the band. Any other index is the row above the target and is pushed
    // itemHeight - spacingTop out of view.
    scrollToItem(index, if (index == 0) 0 else scrollOffset)
}

@Composable
private fun DatePickerPreview() {
    // Sample data with two days of different lengths. Moving from the first day, which has seven
    // times, to the second, which has three, cannot pass containsAll, so selectDay falls back to
    // the second day's first time.
    SliceAppTheme(
        content = {
            DatePicker(
                onAvailabilityChange = { },
                days = listOf(
                    DatePickerDay(
                        name = "Tomorrow June 8",
                        times = listOf(
                            DatePickerTime(
                                isAvailable = true,
                                name = "10:15 am",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "11:00 am",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "12:00 pm",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "12:30 pm",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "1:45 pm",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "2:15 pm",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "3:45 pm",
                                date = Date(),
                            ),
                        )
                    ),
                    DatePickerDay(
                        name = "July 8",
                        times = listOf(
                            DatePickerTime(
                                isAvailable = true,
                                name = "10:30 am",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "11:00 am",
                                date = Date(),
                            ),
                            DatePickerTime(
                                isAvailable = true,
                                name = "Noonish",
                                date = Date(),
                            ),
                        )
                    ),
                ),
                selectedDate = Date(),
                onSelectedDateUpdated = {}
            )
        }
    )
}
