/*
 * A LinearLayout that inflates the call-shop layout into itself and binds a CallShopViewModel to
 * it. It reads the view's styled attribute to set whether the call icon shows. Every constructor
 * goes through init, so the view model exists before setShop can forward a shop to it.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ItemCallPhoneShopBinding
import com.torrovik.storefront.viewmodels.CallShopViewModel

class CallShopView : LinearLayout {

    /**
     * Nullable only because init assigns it. Calls made through it do nothing if it is still null.
     */
    private var mCallShopViewModel: CallShopViewModel? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for the last argument attaches the inflated layout as a child of this view.
        val binding = ItemCallPhoneShopBinding.inflate(inflater, this, true)
        mCallShopViewModel = CallShopViewModel(context)
        binding.viewModel = mCallShopViewModel

        // With null attrs, as from the one-argument constructor, no XML values are present and
        // getBoolean falls back to its default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CallShopView)
        if (typedArray.length() > 0) {
            // Reads index 0 of the CallShopView styleable and defaults to true, so the icon shows
            // unless the attribute turns it off.
            mCallShopViewModel?.postCallIconVisible(typedArray.getBoolean(0, true))
        }
        // The array must be recycled after the last read and must not be used afterwards.
        typedArray.recycle()
    }

    fun setShop(shop: Shop?) {
        mCallShopViewModel?.setShop(shop)
    }
}
