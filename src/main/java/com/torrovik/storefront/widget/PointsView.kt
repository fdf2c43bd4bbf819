/*
 * Custom view that shows a rewards progress image, optionally with a "points/required" label,
 * sized as a square. Setting points or pointsRequiredForReward redraws through updateLayout, which
 * asks PointsResourcesResolver for the drawable and label. The static setPoints and
 * setPointsSummarySize helpers take binding-style arguments and feed those properties. SavedState
 * carries the points count across a save and restore of view state.
 */
package com.torrovik.storefront.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.WidgetPointsSummaryBinding

class PointsView : FrameLayout {
    /**
     * Property initializers run before the constructor bodies call init, so this is ready for the
     * first updateLayout.
     */
    private val resourcesResolver = PointsResourcesResolver(context)
    var binding: WidgetPointsSummaryBinding? = null
    var points = 0
        set(points) {
            field = points
            updateLayout()
        }
    var pointsRequiredForReward = 0
        set(pointsRequiredForReward) {
            field = pointsRequiredForReward
            updateLayout()
        }
    /**
     * Changing this flag alone does not redraw; it takes effect on the next change to points or
     * the requirement.
     */
    var isPointsLabelVisible = true
    /**
     * Starts from the points_view_size dimension but is applied to the image only when
     * updatePointsSummarySize is called.
     */
    private var pointsSummarySize = resources.getDimension(R.dimen.points_view_size).toInt()

    companion object {
        private const val MIN_POINTS = 0

        // The label flag is set first because both setters below redraw and read it. Points are
        // set before the requirement: with the requirement still 0, setting 3 points is skipped by
        // the range check, and the following requirement of 5 then draws 3 of 5. Null values fall
        // back to 0.
        @JvmStatic
        fun setPoints(
            pointsView: PointsView,
            points: Int?,
            pointsRequired: Int?,
            visible: Boolean
        ) {
            pointsView.isPointsLabelVisible = visible
            pointsView.points = points ?: MIN_POINTS
            pointsView.pointsRequiredForReward = pointsRequired ?: MIN_POINTS
        }

        @JvmStatic
        fun setPointsSummarySize(pointsView: PointsView, size: Float) {
            // The float is truncated to whole pixels, so 40.7 becomes 40.
            pointsView.updatePointsSummarySize(size.toInt())
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun updatePointsSummarySize(pointsSummarySize: Int) {
        this.pointsSummarySize = pointsSummarySize
        setPointsSummarySize()
    }

    /**
     * Inflation attaches the layout to this FrameLayout. The first updateLayout runs with both
     * values at 0, which passes the range check and sets a null drawable.
     */
    private fun init() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_points_summary, this, true)
        updateLayout()
    }

    private fun updateLayout() {
        val maxPoints = pointsRequiredForReward
        // Counts below zero or above the requirement keep the previous image and label; 6 points
        // with 5 required changes nothing.
        if (points < MIN_POINTS || points > maxPoints) {
            return
        }
        if (isPointsLabelVisible) {
            binding?.widgetPointsSummaryPoints?.setImageDrawable(
                resourcesResolver.getDrawable(points, maxPoints)
            )
            binding?.widgetPointsSummaryLabel?.text =
                resourcesResolver.getLabelText(points, pointsRequiredForReward)
            binding?.widgetPointsSummaryLabel?.visibility = VISIBLE
        } else {
            binding?.widgetPointsSummaryPoints?.setImageDrawable(
                resourcesResolver.getDrawable(points, maxPoints)
            )
            binding?.widgetPointsSummaryLabel?.visibility = GONE
        }
    }

    /**
     * Makes the image square and requests a new layout pass so the changed params take effect.
     */
    private fun setPointsSummarySize() {
        binding?.widgetPointsSummaryPoints?.layoutParams?.width = pointsSummarySize
        binding?.widgetPointsSummaryPoints?.layoutParams?.height = pointsSummarySize
        binding?.widgetPointsSummaryPoints?.requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Only points is copied into the saved state. Assigning it on restore goes through the
        // setter and redraws.
        val savedState: SavedState = SavedState(super.onSaveInstanceState())
        savedState.points = points
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            val savedState: SavedState = state
            super.onRestoreInstanceState(savedState.superState)
            points = savedState.points
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Two ints are written and read in the same order, after the parent's state; changing one side
     * without the other corrupts the restored values.
     */
    class SavedState : BaseSavedState {
        var points = 0
        var pointsRequiredForReward = 0

        constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel) : super(`in`) {
            readState(`in`)
        }

        /**
         * The class-loader constructor is used by ClassLoaderCreator on API 24 and above.
         */
        @TargetApi(24)
        constructor(`in`: Parcel, loader: ClassLoader) : super(`in`, loader) {
            readState(`in`)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(points)
            out.writeInt(pointsRequiredForReward)
        }

        private fun readState(`in`: Parcel) {
            points = `in`.readInt()
            pointsRequiredForReward = `in`.readInt()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
