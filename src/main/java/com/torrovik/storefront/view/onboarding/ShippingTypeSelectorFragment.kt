/*
 * Shows the onboarding screen for picking a shipping type and reports the user's choice to a
 * handler set by the host. onCreate gets the view model from a factory built on the application,
 * and onCreateView binds the inflated layout to it. onViewCreated then watches the view model's
 * actions and passes the chosen shipping type to actionHandler. The view model must be set in
 * onCreate before onCreateView runs, or the layout is bound to null.
 */
package com.torrovik.storefront.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentShippingTypeSelectorBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorActionHandler
import com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorViewModel

class ShippingTypeSelectorFragment : GeneralFragment<ShippingTypeSelectorViewModel>() {

    private lateinit var binding: FragmentShippingTypeSelectorBinding

    /**
     * The host sets this after creation; while it is null, any selection is dropped without
     * notice.
     */
    var actionHandler: ShippingTypeSelectorActionHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an application the view model is never set, so the binding gets null and
        // onViewCreated observes nothing.
        storefrontApplication?.let { application ->
            val viewModel = ViewModelProvider(
                this,
                ShippingTypeSelectorViewModel.viewModelFactory(application)
            ).get(ShippingTypeSelectorViewModel::class.java)

            this.viewModel = viewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val viewBinding = DataBindingUtil.inflate<FragmentShippingTypeSelectorBinding>(
            inflater,
            R.layout.fragment_shipping_type_selector,
            container,
            false
        )
        viewBinding.viewModel = viewModel
        // Uses the view's lifecycle so bound LiveData stops updating once the view is destroyed,
        // even if the fragment lives on.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        binding = viewBinding

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.let { viewModel ->
            viewModel.actions?.let { actions ->
                actions.clearAndObserve(viewLifecycleOwner) {
                    // Any other action type is ignored here.
                    if (it is ShippingTypeSelectorViewModel.Action.ShippingTypeSelected) {
                        actionHandler?.onShippingTypeSelected(it.shippingType)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "onboarding_shipping_type"

        /**
         * Takes no arguments, so the caller must assign actionHandler itself.
         */
        fun getInstance() = ShippingTypeSelectorFragment()
    }
}
