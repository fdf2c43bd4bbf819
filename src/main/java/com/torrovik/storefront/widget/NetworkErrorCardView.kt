/*
 * Shows a network error card with a retry button and a message that the layout's android:text
 * attribute can set. Every constructor delegates to the three-argument one, so the init block
 * inflates the layout and wires the retry button in all cases. A tap calls the registered
 * OnRetryListener, if any.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.torrovik.storefront.R

class NetworkErrorCardView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(context, attrs, defStyleAttr) {
    private var retryListener: OnRetryListener? = null

    init {
        View.inflate(context, R.layout.network_error, this)
        findViewById<Button>(R.id.network_error_retry_button)
            ?.setOnClickListener {
                retryListener?.onRetry()
            }
        // Reads the raw attribute text; a resource reference comes back as "@" followed by the
        // numeric resource id.
        val text = attrs?.getAttributeValue(
            "http://schemas.android.com/apk/res/android",
            "text"
        )
        if (text != null && text.isNotEmpty()) {
            if (text.startsWith("@")) {
                // Example: "@2131820544" strips the "@", parses the number as a resource id and
                // loads that string.
                setText(resources.getString(text.substring(1).toInt()))
            } else {
                setText(text)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    fun setOnRetryListener(l: OnRetryListener?) {
        retryListener = l
    }

    fun setText(text: CharSequence) {
        // Safe to call when the layout lacks the text view; the update is then skipped.
        findViewById<TextView>(R.id.network_error_text)?.text = text
    }

    interface OnRetryListener {
        fun onRetry()
    }
}
