package com.torrovik.storefront.widget.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a blank space of [listItemBlankSpaceUnit] dp between the items of a list, along [mode]
 * (LinearLayoutManager.HORIZONTAL or VERTICAL). With [includeFirstItem], the first item gets the
 * space before it too.
 */
class BlankSpaceItemDecoration(
    private val listItemBlankSpaceUnit: Int,
    private val mode: Int,
    private val includeFirstItem: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || (position == 0 && !includeFirstItem)) return
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            listItemBlankSpaceUnit.toFloat(),
            view.resources.displayMetrics
        ).toInt()
        if (mode == LinearLayoutManager.HORIZONTAL) {
            outRect.left = space
        } else {
            outRect.top = space
        }
    }
}
