/*
 * Shows a full-screen Compose announcement made of a photo, a three-part title whose middle line
 * sits under a highlight image, body text and a continue button. In the activity, continue
 * launches home through the injected launcher and then finishes, so this screen closes. The
 * content composable takes the click as a parameter, so the preview and the no-op variable can
 * render it without navigation.
 */
package com.torrovik.storefront.view.announcement

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.feature.launchers.HomeLauncher
import com.torrovik.storefront.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen announcement; continuing opens home and closes this screen.
 */
@AndroidEntryPoint
class ShopFirstAnnouncementActivity : Hilt_ShopFirstAnnouncementActivity() {

    /**
     * Set by Hilt injection; the click handler reads it only after onCreate has run, so it is
     * initialized by then.
     */
    @Inject
    lateinit var homeLauncher: HomeLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SliceAppTheme {
                // launch gets the activity as its context, and finish() afterwards removes this
                // screen from the back stack, so pressing back from home does not reopen the
                // announcement.
                AnnouncementContent(onContinueClick = {
                    homeLauncher.launch(this)
                    finish()
                })
            }
        }
    }
}

// Announcement content with a no-op dismiss action
internal val announcementContentWithoutDismiss: @Composable () -> Unit = {
    AnnouncementContent(onContinueClick = {})
}

/**
 * Builds the title in three stacked lines, where the first and third lines use opposite spacing6
 * offsets to pull toward the middle line, which has a highlight image drawn over it.
 */
@Composable
private fun AnnouncementTitle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.announcement_title_1),
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = SliceTheme.dimens.spacing6),
            style = SliceTheme.typography.headline22,
            textAlign = TextAlign.Center,
        )

        // wrapContentSize with unbounded = false keeps the box within the incoming width, so the
        // middle title cannot overflow the column.
        Box(
            modifier = Modifier.wrapContentSize(
                align = Alignment.Center,
                unbounded = false,
            ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = R.string.announcement_title_2),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        horizontal = SliceTheme.dimens.spacing18,
                        vertical = SliceTheme.dimens.spacing8,
                    ),
                style = SliceTheme.typography.headline22,
                textAlign = TextAlign.Center,
            )
            // Declared after the text, so it draws on top of it; matchParentSize sizes it to the
            // box as set by the padded text, and FillBounds stretches it to that size without
            // keeping the aspect ratio.
            SliceImage(
                data = R.drawable.ic_highlighted,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
                contentDescription = stringResource(id = R.string.description_announcement_photo),
            )
        }
        // The negative offset moves this line up by spacing6; offsets shift only where it is
        // drawn, not the space the layout reserves.
        Text(
            text = stringResource(id = R.string.announcement_title_3),
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = -SliceTheme.dimens.spacing6),
            style = SliceTheme.typography.headline22,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun AnnouncementContent(onContinueClick: () -> Unit) {
    // testTagsAsResourceId exposes testTag values such as continue_button as resource ids for UI
    // tests outside Compose.
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxSize()
            .background(SliceTheme.colors.surfaceWhite)
            .padding(SliceTheme.dimens.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the photo whatever height the title, text and button leave, and Fit
        // scales it inside that area while keeping its aspect ratio.
        SliceImage(
            data = R.drawable.ic_announcement_photo,
            modifier = Modifier
                .weight(weight = 1f)
                .fillMaxWidth(),
            contentScale = ContentScale.Fit,
            contentDescription = stringResource(id = R.string.description_announcement_photo),
        )
        AnnouncementTitle()
        AnnouncementText(R.string.announcement_text)
        ContinueButton(onClick = onContinueClick)
    }
}

@Composable
private fun AnnouncementText(@StringRes id: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = id),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SliceTheme.dimens.spacing32,
                vertical = SliceTheme.dimens.spacing8,
            ),
        style = SliceTheme.typography.body15,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ContinueButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Padding comes after testTag and fillMaxWidth, so the button is inset by spacing32 inside its
    // full-width slot.
    SliceTextButton(
        text = stringResource(id = R.string.button_continue),
        state = ButtonState.Default,
        style = ButtonStyle.PrimaryShop,
        size = ButtonSize.Small,
        modifier = modifier
            .fillMaxWidth()
            .testTag("continue_button")
            .padding(SliceTheme.dimens.spacing32),
        onClick = onClick,
    )
}

/**
 * The preview passes an empty click handler, so it renders without the injected launcher.
 */
@Preview
@Composable
private fun AnnouncementScreenPreview() {
    SliceAppTheme {
        AnnouncementContent(onContinueClick = {})
    }
}
