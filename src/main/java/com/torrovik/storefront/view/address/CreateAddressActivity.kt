/*
 * Runs the create-address flow in one fragment container: search comes first, and an entry
 * fragment is pushed when a result is picked or manual entry is chosen. A saved address is
 * returned to the caller with RESULT_OK, while backing out of the search step returns
 * RESULT_CANCELED. A single CreateAddressViewModel acts as the action handler for both fragments.
 * It is reassigned on every push, back-stack change and recreation, because the handler is a plain
 * field that is not restored with the fragment.
 */
package com.torrovik.storefront.view.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityCreateAddressBinding
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.view.general.GeneralStorefrontActivity
import com.torrovik.storefront.viewmodels.address.CreateAddressViewModel
import com.torrovik.storefront.viewmodels.address.CreateAddressViewModel.Action
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryMode.Create

class CreateAddressActivity : GeneralStorefrontActivity<CreateAddressViewModel>(), FragmentManager.OnBackStackChangedListener {
    private lateinit var binding: ActivityCreateAddressBinding

    companion object {
        /**
         * Used both as back-stack entry names and as fragment tags.
         */
        private const val TAG_SEARCH = "address_search"
        private const val TAG_ENTRY = "address_entry"

        fun provideIntent(context: Context, screenName: String): Intent =
            Intent(context, CreateAddressActivity::class.java).apply {
                putExtra("extra_screen_name", screenName)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so it is already set while the base class's onCreate
        // runs.
        viewModel = ViewModelProviders.of(this, CreateAddressViewModel.viewModelFactory(app))[CreateAddressViewModel::class.java]
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_address)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This listener lets the visible fragment get its handler back after a pop.
        supportFragmentManager.addOnBackStackChangedListener(this)

        // After recreation, the fragment manager restores the fragment without its handler, so it
        // is reattached here. Only a fresh launch opens the search screen.
        savedInstanceState?.also {
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.let {
                setActionHandlerOnFragment(it)
            }
        } ?: run {
            navigateToSearchAddress()
        }

        // A picked result or manual entry pushes the entry screen, a saved address ends the flow,
        // and selecting the street address steps back.
        viewModel?.actions?.observe(this, Observer {
            when (it) {
                is Action.OnAddressSelected -> navigateToAddressEntry(it.address)
                is Action.OnAddManualAddressClicked -> navigateToAddressEntry()
                is Action.AddressSaved -> finishAddressFlow(it.address)
                is Action.StreetAddressSelected -> navigateBack()
                is Action.None -> { /* do nothing */ }
            }
        })
    }

    override fun onBackStackChanged() {
        supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.let {
            setActionHandlerOnFragment(it)
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onSupportNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    private fun setActionHandlerOnFragment(fragment: Fragment) {
        viewModel?.apply {
            when (fragment) {
                is EnterAddressSearchFragment -> fragment.actionHandler = this
                is AddressEntryFragment -> fragment.actionHandler = this
            }
        }
    }

    /**
     * The search fragment is itself on the back stack, so a count of 1 means only search is
     * showing. For example, search plus entry gives 2, and back pops to search; with 1, back
     * cancels instead of emptying the container.
     */
    private fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun navigateToSearchAddress() {
        val screenName = viewModel?.screenName.orEmpty()
        navigateToFragment(
            TAG_SEARCH,
            EnterAddressSearchFragment.getInstance(screenName),
        )
    }

    private fun navigateToAddressEntry(address: Address? = null) {
        // A chosen search result fills the form, while no address means manual input.
        val mode = address?.let { Create.SearchResultSelected(it) } ?: Create.ManualInput
        val screenName = viewModel?.screenName.orEmpty()
        navigateToFragment(
            TAG_ENTRY,
            AddressEntryFragment.getInstance(mode, screenName),
            addToStack = true,
        )
    }

    private fun finishAddressFlow(address: Address) {
        val intent = Intent().apply {
            // The caller reads the saved address from this extra.
            putExtra("extra_address_parcel", address)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun navigateToFragment(tag: String, fragment: Fragment, addToStack: Boolean = false) {
        // The handler is set before the transaction, since commit applies it asynchronously.
        setActionHandlerOnFragment(fragment)

        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // Every transaction, including the first, is recorded, which is why navigateBack
            // compares against 1.
            addToBackStack(tag)

            // Only the entry push animates; the four animations are enter, exit, pop-enter and
            // pop-exit in that order.
            if (addToStack) {
                setCustomAnimations(
                    R.anim.enter_slide_left,
                    R.anim.fragment_fade_exit,
                    R.anim.fragment_fade_enter,
                    R.anim.exit_slide_right,
                )
            }
            replace(binding.fragmentContainer.id, fragment, tag)
        }.commit()
    }
}
