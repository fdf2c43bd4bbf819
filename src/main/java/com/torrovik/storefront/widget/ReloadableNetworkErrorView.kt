/*
 * Shows a network-error layout with a reload action, bound to a ReloadableNetworkErrorViewModel.
 * If an activity can be found behind the context, a view with no id gets its own unstored view
 * model. A view with an id gets one kept in the activity's ViewModelStore under a key built from
 * the class name and that id, so views sharing that id share the instance. The reload listener is
 * kept both here and on the view model. Attaching restores it, and detaching clears it only if it
 * is still this view's listener.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewReloadableNetworkErrorViewBinding
import com.torrovik.storefront.viewmodels.ReloadableNetworkErrorViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

import dagger.hilt.android.internal.managers.ViewComponentManager

class ReloadableNetworkErrorView : RelativeLayout {

    private var reloadableNetworkErrorViewModel: ReloadableNetworkErrorViewModel? = null

    /**
     * Local copy so onAttachedToWindow can put the listener back after onDetachedFromWindow
     * removed it from the view model.
     */
    private var reloadListener: OnReloadClickListener? = null

    /**
     * With no view model, because no activity was found, the setter is ignored and the getter
     * returns null.
     */
    var onReloadClickListener: OnReloadClickListener?
        get() = reloadableNetworkErrorViewModel?.onReloadClickListener
        set(value) {
            reloadableNetworkErrorViewModel?.let {
                it.onReloadClickListener = value
                reloadListener = value
            }
        }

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
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewReloadableNetworkErrorViewBinding.inflate(inflater, this, true)

        // The activity may be wrapped in a theme wrapper or a Hilt fragment context wrapper
        val activity = context as? FragmentActivity
            ?: (context as? ContextThemeWrapper)?.baseContext as? FragmentActivity
            ?: (context as? ViewComponentManager.FragmentContextWrapper)?.baseContext as? FragmentActivity

        activity?.let {

            // The id comes from the XML attributes handled by the super constructor, so views
            // created in code usually have NO_ID here.
            val viewModel = if (id == NO_ID) {
                ReloadableNetworkErrorViewModel(StorefrontApplication.getApplication(context))
            } else {
                // For example, id 42 gives the key "ReloadableNetworkErrorViewModel_42".
                val key = ReloadableNetworkErrorViewModel::class.java.simpleName + "_$id"

                ViewModelProvider(
                    activity,
                    factory = GeneralViewModelFactory {
                        ReloadableNetworkErrorViewModel(StorefrontApplication.getApplication(context))
                    }
                ).get(key, ReloadableNetworkErrorViewModel::class.java)
            }

            reloadableNetworkErrorViewModel = viewModel
            binding.viewModel = viewModel
            binding.lifecycleOwner = activity
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModel = reloadableNetworkErrorViewModel
        // Only fills an empty slot, so a listener another view installed on a shared view model is
        // not overwritten.
        if (viewModel != null && viewModel.onReloadClickListener == null) {
            viewModel.onReloadClickListener = reloadListener
        }
    }

    override fun onDetachedFromWindow() {
        val viewModel = reloadableNetworkErrorViewModel
        // The identity check stops one detaching view from removing a listener that another view
        // sharing the view model still uses.
        if (viewModel != null && viewModel.onReloadClickListener === reloadListener) {
            viewModel.onReloadClickListener = null
        }
        super.onDetachedFromWindow()
    }

    interface OnReloadClickListener {
        fun onReloadClick()
    }
}
