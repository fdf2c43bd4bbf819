/*
 * Shows a loading spinner whose layout is inflated into this RelativeLayout and bound to a view
 * model that receives the loading-messages string array. All three constructors call init, which
 * checks the application type, inflates the binding, gets the view model and hands it the
 * messages. It then gives the binding a lifecycle owner so bound LiveData can update. The view
 * model and owner exist only when the context is itself a FragmentActivity; otherwise the binding
 * gets null for both.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewSpinnerWithMessageBinding
import com.torrovik.storefront.viewmodels.RotatingMessagesLoadingSpinnerViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class RotatingMessagesLoadingSpinner : RelativeLayout {
    private var viewModel: RotatingMessagesLoadingSpinnerViewModel? = null
    private lateinit var messages: Array<String>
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
        // Checked up front so a wrong application type fails with the message from resources
        // rather than the default cast text.
        if (context.applicationContext !is StorefrontApplication) {
            throw ClassCastException(context.getString(R.string.error_application_context_cast))
        }
        val storefrontApplication = context.applicationContext as StorefrontApplication
        val binding: ViewSpinnerWithMessageBinding =
            ViewSpinnerWithMessageBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                true,
            )
        var targetLifecycleOwner: LifecycleOwner? = null
        // Only a context that is itself a FragmentActivity qualifies; a wrapper around an activity
        // leaves viewModel and the lifecycle owner null.
        if (context is FragmentActivity) {
            targetLifecycleOwner = context
            val factory = GeneralViewModelFactory {
                RotatingMessagesLoadingSpinnerViewModel(
                    storefrontApplication,
                )
            }
            // ViewModelProvider returns the activity's existing instance for this class if there
            // is one, so every spinner in the same activity shares one view model and the factory
            // lambda runs only on first creation.
            viewModel = ViewModelProvider(
                context as ViewModelStoreOwner, factory,
            ).get(RotatingMessagesLoadingSpinnerViewModel::class.java)
        }
        messages = context.resources.getStringArray(R.array.feed_loading_messages)
        // Skipped when no view model was created, so the messages are then never shown.
        viewModel?.setMessage(messages)
        binding.setViewModel(viewModel)
        // Without an owner, data binding does not observe LiveData, so bound values would not
        // refresh.
        binding.setLifecycleOwner(targetLifecycleOwner)
    }
}
