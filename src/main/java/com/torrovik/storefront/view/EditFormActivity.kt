/*
 * Base class for form screens whose subclasses assign viewModel. It forwards destruction, activity
 * results and instance-state save and restore to that view model, and it turns the toolbar home
 * button into a cancel. Each forwarding call is skipped while viewModel is null, so a subclass
 * must set it before these callbacks fire for the view model to take part.
 */
package com.torrovik.storefront.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.viewmodels.EditFormViewModel

abstract class EditFormActivity : StorefrontActivity() {

    protected var viewModel: EditFormViewModel? = null

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home sets RESULT_CANCELED before navigating up, so a caller waiting on a result
                // sees the edit as abandoned rather than as having no result.
                setResult(Activity.RESULT_CANCELED)
                navigateUpToExistingActivity()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel?.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveState(outState)
    }
}
