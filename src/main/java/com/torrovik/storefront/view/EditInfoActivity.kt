/*
 * Hosts the personal-details editing screen with edge-to-edge insets and an up button. The
 * personal-info view model reports a finished form back through the submitted-listener interface.
 */
package com.torrovik.storefront.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.user.User
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityEditInfoBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditInfoActivity : Hilt_EditInfoActivity(), UserInfoPersonalViewModel.UserInfoPersonalSubmittedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = DataBindingUtil.setContentView<ActivityEditInfoBinding>(this, R.layout.activity_edit_info)
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()
    }

    override fun onPersonalInfoSubmitted(user: User) {
        // The submitted user goes to the cart manager before the result is set. This way the
        // caller only receives RESULT_OK after the details have been passed on. No user data is
        // placed in the result intent itself.
        app.cartManager.updatePersonalDetails(user)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
