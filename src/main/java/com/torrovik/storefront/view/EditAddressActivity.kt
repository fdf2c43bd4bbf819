/*
 * Hosts the add/edit address screen. Callers build the launch intent with newIntent, which may
 * carry an existing Address, and the screen returns the submitted Address in its result intent.
 * The address property gives the location view model, reached through the listener interface, the
 * Address that was passed in, or an empty one. onCreate picks the toolbar title based on whether
 * an address was passed.
 */
package com.torrovik.storefront.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityEditAddressBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel

class EditAddressActivity : StorefrontActivity(), UserInfoLocationViewModel.UserInfoLocationSubmittedListener {

    /**
     * Reads the intent again on every access. When no address was passed, it returns a new empty
     * Address, so this property alone can't tell adding from editing.
     */
    override val address: Address get() = intent.getParcelableExtra(EXTRA_ADDRESS) ?: Address()
    override val includeEditInstructions: Boolean
        get() = false

    companion object {
        private const val EXTRA_ADDRESS = "extra_address_parcel"

        fun newIntent(context: Context, address: Address?): Intent {
            val intent = Intent(context, EditAddressActivity::class.java)
            // Leaving out the extra for a null address is what makes onCreate show the add title
            // instead of the edit title.
            if (address != null) {
                intent.putExtra(EXTRA_ADDRESS, address)
            }
            return intent
        }
    }

    override fun onLocationInfoSubmitted(address: Address) {
        val returnIntent = Intent()
        // The result stores the submitted address under the same extra key used at launch. The
        // activity then closes, so control goes back to the caller's result handling.
        returnIntent.putExtra(EXTRA_ADDRESS, address)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = DataBindingUtil.setContentView<ActivityEditAddressBinding>(this, R.layout.activity_edit_address)
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }

        val address = intent.getParcelableExtra<Address?>(EXTRA_ADDRESS)
        binding.toolbar.setTitle(if (address != null) R.string.edit_address else R.string.add_address)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setupHomeAsUpButton()
    }

    override fun onLocationFound() {
        storefrontAnalytics.locationFound("profile")
    }
}
