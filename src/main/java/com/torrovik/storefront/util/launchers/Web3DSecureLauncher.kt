/*
 * Activity-result contract that opens Web3DSecureActivity with a page URL and order UUID, and maps
 * the activity's reply back into a Web3DSecureLauncherResult.
 */
package com.torrovik.storefront.util.launchers

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.torrovik.storefront.models.threedsecure.Web3DSecureLauncherInfo
import com.torrovik.storefront.models.threedsecure.Web3DSecureLauncherResult
import com.torrovik.storefront.view.Web3DSecureActivity

class Web3DSecureLauncher : ActivityResultContract<Web3DSecureLauncherInfo, Web3DSecureLauncherResult>() {
    override fun createIntent(context: Context, input: Web3DSecureLauncherInfo): Intent {
        val webActivityIntent = Intent(context, Web3DSecureActivity::class.java)
        webActivityIntent.putExtra("arg_page_url", input.pageUrl)
        webActivityIntent.putExtra("arg_order_uuid", input.orderUuid)
        return webActivityIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Web3DSecureLauncherResult {
        // Null when the activity returns no intent or the intent lacks this extra, which uses the
        // same key createIntent sends.
        val orderUuid = intent?.getStringExtra("arg_order_uuid")
        // Only RESULT_CANCELED marks the result cancelled; RESULT_OK or any custom code does not.
        return Web3DSecureLauncherResult(orderUuid, resultCode == Activity.RESULT_CANCELED)
    }

}
