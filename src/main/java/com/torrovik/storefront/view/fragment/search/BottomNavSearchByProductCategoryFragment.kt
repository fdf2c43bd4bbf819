/*
 * Hosts the bottom-navigation screen for searching by product category. onCreateView builds a view
 * model through the application-backed factory, inflates a data-bound layout, and hands that view
 * model and the view lifecycle owner to the binding. Both bottom-nav callbacks are no-ops, so item
 * selection and cart button visibility changes leave this screen as it is.
 */
package com.torrovik.storefront.view.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentBottomnavSearchByProductCategoryBinding
import com.torrovik.storefront.view.fragment.BaseBottomNavFragment
import com.torrovik.storefront.viewmodels.search.BottomNavSearchByProductCategoryViewModel

class BottomNavSearchByProductCategoryFragment : BaseBottomNavFragment<BottomNavSearchByProductCategoryViewModel>() {
    private var searchContainerBinding: FragmentBottomnavSearchByProductCategoryBinding? = null

    companion object {
        fun fragmentFactory(): BottomNavSearchByProductCategoryFragment {
            return BottomNavSearchByProductCategoryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If storefrontApplication is null, no view model is created here, and the binding
        // receives whatever viewModel already holds.
        storefrontApplication?.let {
            viewModel =
                ViewModelProviders.of(this, BottomNavSearchByProductCategoryViewModel.viewModelFactory(it))
                    .get(BottomNavSearchByProductCategoryViewModel::class.java)
        }

        searchContainerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottomnav_search_by_product_category,
            container,
            false
        )

        searchContainerBinding?.run {
            viewModel = this@BottomNavSearchByProductCategoryFragment.viewModel
            // Using viewLifecycleOwner ties the layout's LiveData bindings to the view, so they
            // stop updating once the view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        return searchContainerBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onBottomNavItemSelected(bundle: Bundle?) = Unit

    override fun setPaddingIfCartCTAVisible(isVisible: Boolean) = Unit
}
