/*
 * A RecyclerView that adds a DividerItemDecoration when it is created, but only if its context is
 * a FragmentActivity.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.widget.DividerItemDecoration

class DividerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    /**
     * With any other context, the as? cast yields null and no divider is added.
     */
    init {
        (context as? FragmentActivity)?.also {
            addItemDecoration(DividerItemDecoration(it))
        }
    }
}
