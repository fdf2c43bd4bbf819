/*
 * Shows the forgot-password form. onCreate builds ForgotPasswordViewModel from the email field,
 * this activity, a restore flag and the app's analytics. It stores the view model in the inherited
 * property and binds it to the layout. It then uses the toolbar as the action bar with an up
 * button.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityForgotPasswordBinding
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.ForgotPasswordViewModel

class ForgotPasswordActivity : EditFormActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityForgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        // A non-null savedInstanceState tells the view model that this is a recreation, not a
        // first launch.
        val viewModel = ForgotPasswordViewModel(binding.editEmail, this, savedInstanceState != null, app.storefrontAnalytics)
        this.viewModel = viewModel
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { it.setupHomeAsUpButton() }
    }

    companion object {

        fun newIntent(context: Context): Intent = Intent(context, ForgotPasswordActivity::class.java)
    }
}
