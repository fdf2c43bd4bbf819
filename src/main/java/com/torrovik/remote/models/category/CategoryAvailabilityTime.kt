/*
 * Holds a time of day as hour and minute, parsed from a strict two-digit "HH:mm" string, printed
 * in 24-hour or 12-hour form, compared against a Date or Calendar on that value's own date, and
 * passed between Android components through a Parcel.
 */
package com.torrovik.remote.models.category

import android.os.Parcel
import android.os.Parcelable
import com.torrovik.core.exceptions.InvalidTimeException
import com.torrovik.core.exceptions.InvalidTimeFormatException
import java.util.Calendar
import java.util.Date

data class CategoryAvailabilityTime(
  val hour: Int = 0,
  val minute: Int = 0
) : Parcelable {

  operator fun compareTo(date: Date) =
      compareTo(Calendar.getInstance().apply { time = date })

  /**
   * Builds a copy of the given calendar's date set to this hour and minute with zero seconds, then
   * compares it to the calendar; for 09:30 against 10:15:20 the result is negative.
   */
  operator fun compareTo(calendar: Calendar) =
      Calendar.getInstance().apply {
        time = calendar.time
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
      }.compareTo(calendar)

  override fun toString() = "${hour.getPadded()}:${minute.getPadded()}"

  private fun Int.getPadded() = if (this < 10) {
    "0$this"
  } else "$this"

  fun getFormatted(): String {
    // Midnight maps to 12 am, noon to 12 pm and 13 to 1 pm; the hour is not padded, so 9:05 prints
    // as "9:05 am".
    val (h12, amPm) = when {
      this.hour == 12 -> Pair(12, "pm")
      this.hour > 12 -> Pair(this.hour - 12, "pm")
      this.hour == 0 -> Pair(12, "am")
      else -> Pair(this.hour, "am")
    }
    return "$h12:${this.minute.getPadded()} $amPm"
  }

  class Creator : Parcelable.Creator<CategoryAvailabilityTime> {
    /**
     * Reads hour then minute, the same order writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel) =
        CategoryAvailabilityTime(parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<CategoryAvailabilityTime>(size)
  }

  companion object {
    private const val MAX_HOUR_VALUE = 23
    private const val MAX_MINUTE_VALUE = 59

    @JvmField
    val CREATOR: Parcelable.Creator<CategoryAvailabilityTime> = Creator()

    /**
     * Only exactly two digits on each side match, so "9:05" throws InvalidTimeFormatException
     * while "24:00" passes the regex and throws InvalidTimeException.
     */
    fun fromString(time: String): CategoryAvailabilityTime {
      timeRegex.find(time)?.destructured?.apply {
        val h = match.groupValues[1].toInt()
        val m = match.groupValues[2].toInt()

        if (h > MAX_HOUR_VALUE) throwTimeException("Hour cannot be above $MAX_HOUR_VALUE (hour = $h, time = $time)")
        if (m > MAX_MINUTE_VALUE) throwTimeException("Minute cannot be above $MAX_MINUTE_VALUE (minute = $m, time = $time)")

        return CategoryAvailabilityTime(h, m)
      } ?: throw InvalidTimeFormatException(time)
    }

    private val timeRegex = "^(\\d\\d):(\\d\\d)$".toRegex()

    private fun throwTimeException(detailMessage: String): Nothing = throw InvalidTimeException(detailMessage)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeInt(hour)
      writeInt(minute)
    }
  }
}
