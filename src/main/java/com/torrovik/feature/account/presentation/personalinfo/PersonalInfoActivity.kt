/*
 * Hosts the personal info screen as its own activity, drawn edge to edge inside SliceAppTheme, and
 * callers start it with the intent that newIntent builds.
 */
package com.torrovik.feature.account.presentation.personalinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.torrovik.components.library.theme.SliceAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the content is laid out edge to edge from its first frame.
        enableEdgeToEdge()
        setContent {
            SliceAppTheme { PersonalInfoScreen() }
        }
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, because the screen takes no arguments.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, PersonalInfoActivity::class.java)
    }
}
