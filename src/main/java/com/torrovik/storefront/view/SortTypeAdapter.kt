/*
 * Renders each SortType as a radio row for a list. getView inflates a row for the option at that
 * position and checks it, with the stronger text style, when its type equals currentSort's type.
 * It hides the divider on the last row. Item ids are the positions themselves.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.remote.models.shop.filters.SortType
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemRadioBinding

class SortTypeAdapter(
    context: Context,
    private val dataSource: ArrayList<SortType>,
    private val currentSort: SortType,
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Holds only the most recently inflated row; each getView call replaces it.
     */
    private lateinit var rowBinding: ListitemRadioBinding

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): Any = dataSource[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, and the passed view is not reused.
        rowBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.listitem_radio, parent, false)
            as ListitemRadioBinding

        val sortType = getItem(position) as SortType
        // Matching is by type, not by instance, so an equal-type SortType from another list still
        // counts as current.
        if (sortType.type == currentSort.type) {
            rowBinding.listItemOption.isChecked = true
            rowBinding.listItemOption.setTextAppearance(R.style.Slice_TextAppearance_Body2)
        } else {
            rowBinding.listItemOption.setTextAppearance(R.style.Slice_TextAppearance_Body1)
        }

        // With four options, only position 3 loses its divider, so no line is drawn under the
        // final row.
        if (position == dataSource.size - 1) {
            rowBinding.divider.visibility = View.GONE
        }

        rowBinding.listItemOption.text = sortType.shortName
        return rowBinding.root
    }
}
