// Stand-in for okhttp-profiler's response-modifier settings screen (io.nerdythings), which the registry doesn't
// serve: a developer tool's screen, kept plain; only the members the app calls.
package io.nerdythings.okhttp.modifier.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class OkHttpProfilerSettingsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "OkHttp profiler: no response is altered in this build" })
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, OkHttpProfilerSettingsActivity::class.java)
    }
}
