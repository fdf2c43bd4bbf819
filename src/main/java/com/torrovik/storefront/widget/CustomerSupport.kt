/*
 * Compound view that creates its own CustomerSupportViewModel. It exposes that view model's click
 * listener and analytics location as properties, and turns its StartSupportActivity action into
 * launching the support screen. The action observer is registered at construction and on each
 * attach, and removed on detach. Because LiveData re-delivers its latest value to an observer that
 * registers again, the value held at detach time is recorded and skipped once afterwards. The host
 * context must be a StorefrontActivity that is also a LifecycleOwner.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewCustomerSupportBinding
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.viewmodels.widget.CustomerSupportViewModel

class CustomerSupport : LinearLayout {

    /**
     * Created for each view in init instead of being shared through a ViewModelProvider.
     */
    private var viewModel: CustomerSupportViewModel? = null

    private var actionsObserver: Observer<CustomerSupportViewModel.Action?>? = null
    /**
     * Action that was current when the view left the window, later compared by identity after the
     * view is attached again.
     */
    private var detachedAction: CustomerSupportViewModel.Action? = null
    private var skipDetachedAction = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Reads and writes go straight to the view model, so they take effect only once init has set
     * it.
     */
    var onCustomerSupportClickListener: OnCustomerSupportClickListener?
        get() = viewModel?.onCustomerSupportClickListener
        set(onCustomerSupportClickListener) {
            viewModel?.onCustomerSupportClickListener = onCustomerSupportClickListener
        }

    var analyticLocation: String?
        get() = viewModel?.analyticsLocation?.value
        set(analyticsLocation) {
            viewModel?.analyticsLocation?.postValue(analyticsLocation)
        }

    fun init(context: Context) {
        // Checked before anything is inflated, so a wrong host fails here with a clear message.
        if (context !is StorefrontActivity) {
            throw ClassCastException("The activity that hosts the view, must be of an instance of " + StorefrontActivity::class.java.simpleName)
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = ViewCustomerSupportBinding.inflate(inflater, this, true)
        val application = context.applicationContext as StorefrontApplication

        binding.viewModel = CustomerSupportViewModel(application)
        binding.lifecycleOwner = context as LifecycleOwner

        viewModel = binding.viewModel

        // skipDetachedAction is cleared on the first delivery either way, so at most one
        // re-delivery is dropped and a different first action is handled normally.
        actionsObserver = Observer { action: CustomerSupportViewModel.Action? ->
            if (skipDetachedAction) {
                skipDetachedAction = false
                // StartSupportActivity is an object, so identity matches whenever the same action
                // is still held; without this check, a click made before detach would open the
                // support screen again on reattach.
                if (action === detachedAction) return@Observer
            }
            when (action) {
                is CustomerSupportViewModel.Action.StartSupportActivity -> {
                    context.startActivity(SupportActivity.newIntent(context))
                }
                else -> Unit
            }
        }
        // LiveData accepts a second observe with the same observer and owner, so this call and
        // onAttachedToWindow can both run.
        viewModel?.getActions()?.observe(context, actionsObserver!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val observer = actionsObserver ?: return
        viewModel?.getActions()?.observe(context as LifecycleOwner, observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val observer = actionsObserver ?: return
        val actions = viewModel?.getActions() ?: return
        actions.removeObserver(observer)
        // Read after the observer is removed, so this is the value it will receive again when it
        // is added back.
        detachedAction = actions.value
        skipDetachedAction = detachedAction != null
    }

    /**
     * Callback for clients to be notified, after its parents onClick method was called
     */
    interface OnCustomerSupportClickListener {
        /**
         * Called when customer support is clicked
         */
        fun onSupportClick()
    }
}
