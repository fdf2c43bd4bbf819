/*
 * Relative layout that inflates an info background through data binding and forwards its text,
 * clickable text and click callback to an InfoLayoutViewModel. The view model is created only when
 * the context is a FragmentActivity. Otherwise the setters do nothing and the binding has no
 * lifecycle owner.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.InfoBackgroundBinding
import com.torrovik.storefront.viewmodels.InfoLayoutViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class InfoLayoutView : RelativeLayout {
    /**
     * Read from the context's application in init, and the cast there fails for any other
     * application class.
     */
    private lateinit var storefrontApplication: StorefrontApplication
    private var viewModel: InfoLayoutViewModel? = null
    private lateinit var binding: InfoBackgroundBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        storefrontApplication = context.applicationContext as StorefrontApplication

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater

        binding = DataBindingUtil.inflate(inflater, R.layout.info_background, this, true)

        // ViewModelProviders scopes the model to the activity, so every InfoLayoutView in the same
        // activity gets one shared instance with the same texts and callback.
        val lifecycleOwner: LifecycleOwner? = if (context is FragmentActivity) {
            viewModel = ViewModelProviders.of(
                context, GeneralViewModelFactory(
                    { InfoLayoutViewModel(storefrontApplication) }
                )
            ).get(InfoLayoutViewModel::class.java)

            context
        } else {
            null
        }

        binding.viewModel = viewModel
        // With a null owner the binding does not observe the view model's LiveData.
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setInfoText(info: String?) {
        // postValue applies the text on the main thread later, not before this call returns.
        viewModel?.infoText?.postValue(info)
    }

    fun setInfoClickableText(clickableText: String?) {
        viewModel?.clickableText?.postValue(clickableText)
    }

    /**
     * Assigned directly instead of posted, so the new callback takes effect at once.
     */
    fun setOnClickClickableText(onClickClickableText: () -> Unit) {
        viewModel?.onClickClickableTextAction = onClickClickableText
    }
}
