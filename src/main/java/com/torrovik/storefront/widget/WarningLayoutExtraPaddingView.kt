/*
 * Inflates the extra-padding warning layout into this RelativeLayout and binds it to a
 * WarningLayoutViewModel taken from the hosting activity. setWarningText posts text to the view
 * model's warningText, and the binding, using the activity as lifecycle owner, shows it. Outside a
 * FragmentActivity the binding gets a null view model and owner, and setWarningText does nothing.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.WarningLayoutExtraPaddingBinding
import com.torrovik.storefront.viewmodels.WarningLayoutViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class WarningLayoutExtraPaddingView : RelativeLayout {
    private lateinit var storefrontApplication: StorefrontApplication
    private var viewModel: WarningLayoutViewModel? = null
    private lateinit var binding: WarningLayoutExtraPaddingBinding

    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun init(context: Context) {
        // Throws ClassCastException if the application object is not a StorefrontApplication.
        storefrontApplication = context.applicationContext as StorefrontApplication

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate(inflater, R.layout.warning_layout_extra_padding, this, true)

        var lifecycleOwner: LifecycleOwner? = null

        if (context is FragmentActivity) {
            // Scoped to the activity and keyed by class, so warning views in the same activity
            // that request it this way share one instance and one warningText.
            viewModel = ViewModelProvider(context, GeneralViewModelFactory { WarningLayoutViewModel(storefrontApplication) }).get(WarningLayoutViewModel::class.java)
            lifecycleOwner = context
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setWarningText(warningText: String?) {
        viewModel?.warningText?.postValue(warningText)
    }
}
