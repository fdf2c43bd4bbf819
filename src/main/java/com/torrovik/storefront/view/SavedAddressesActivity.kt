/*
 * Lists the user's saved addresses in a data-bound screen whose view model is built by hand from
 * the app's user and cart managers, analytics and the binding itself. On each resume the view
 * model raises a change notice so bound fields refresh. Activity results go to the view model
 * unchanged. One exact server error message is kept from the normal error display.
 */
package com.torrovik.storefront.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivitySavedAddressesBinding
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.SavedAddressesViewModel

class SavedAddressesActivity : StorefrontActivity() {

    private var mViewModel: SavedAddressesViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySavedAddressesBinding = DataBindingUtil.setContentView(this, R.layout.activity_saved_addresses)
        // Built anew on every onCreate rather than kept across configuration changes, and given
        // the binding so it can drive the views directly.
        mViewModel = SavedAddressesViewModel(this, app.userManager, app.cartManager, this.app.storefrontAnalytics, binding)

        binding.viewModel = mViewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()

        binding.savedAddressesContainer.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Marks every bound property as changed, so the list reflects edits made on other screens.
        mViewModel?.notifyChange()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, passing the raw request code, result code and data so the view model
        // decides what to do.
        mViewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returns to an existing parent activity instead of starting a new one.
                navigateUpToExistingActivity()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun interceptDisplayError(title: String?, text: String?): Boolean {
        // Returns true only when the text matches this message exactly; the title is ignored, and
        // a null text gives false.
        return text == "Couldn't find Address with an out of range value for 'address_id'"
    }

    companion object {
        private val TAG = SavedAddressesActivity::class.java.simpleName
    }

}
