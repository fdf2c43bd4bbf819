/*
 * Supplies the painters for every icon the chat UI draws, one open property per icon. Each
 * property is bound to a bundled drawable, except the back arrow, which comes from the
 * auto-mirrored Material outline set so it flips in right-to-left layouts. Every getter is
 * composable and builds its painter on each read instead of storing one. So the class keeps no
 * state, and its properties can only be read during composition. A subclass can override any
 * single property to swap one icon and inherit the rest.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.salesforce.android.smi.ui.R

/**
 * Declared abstract although every member has a default, so an instance only comes from a
 * subclass, which may override nothing at all.
 */
internal abstract class SMIIcons {
    /**
     * A getter rather than a stored value, because painterResource reads the composition's
     * resources and must run inside a composable.
     */
    open val send: Painter @Composable get() = painterResource(R.drawable.smi_action_send)

    open val add: Painter @Composable get() = painterResource(R.drawable.smi_add)

    // Avatars
    open val userAvatar: Painter @Composable get() = painterResource(R.drawable.smi_avatar_user)

    open val botAvatar: Painter @Composable get() = painterResource(R.drawable.smi_avatar_bot)

    // PreChat card
    open val preChatCard: Painter @Composable get() = painterResource(R.drawable.smi_icon_pre_chat_receipt)

    //Secure Form
    open val form: Painter @Composable get() = painterResource(R.drawable.smi_icon_form)

    //Chevron
    open val chevronEnd: Painter @Composable get() = painterResource(R.drawable.smi_chevron_right)

    //Fallback Image Icon
    open val placeholderImage: Painter @Composable get() = painterResource(R.drawable.smi_image_icon)

    //Error indicator
    open val error: Painter @Composable get() = painterResource(R.drawable.smi_icon_error)

    // Action menu icons
    open val share: Painter @Composable get() = painterResource(R.drawable.smi_action_share)
    open val download: Painter @Composable get() = painterResource(R.drawable.smi_action_download)
    open val jumpTo: Painter @Composable get() = painterResource(R.drawable.smi_action_jump_to)
    open val search: Painter @Composable get() = painterResource(R.drawable.smi_action_search)
    /**
     * Unlike its neighbours, this maps to the no-search-results drawable, not to an action
     * drawable.
     */
    open val noSearch: Painter @Composable get() = painterResource(R.drawable.smi_no_search_results)
    open val cancel: Painter @Composable get() = painterResource(R.drawable.smi_action_cancel)
    open val delete: Painter @Composable get() = painterResource(R.drawable.smi_action_delete)
    open val optionsMenu: Painter @Composable get() = painterResource(R.drawable.smi_options_menu_icon)

    //Delivery Status Indicator
    open val check: Painter @Composable get() = painterResource(R.drawable.smi_icon_check)
    /**
     * The four status properties each map to their own drawable: sending, sent, read and failed.
     * The check icon above is a separate drawable and not one of these four.
     */
    open val statusSending: Painter @Composable get() = painterResource(R.drawable.smi_icon_sending)
    open val statusSent: Painter @Composable get() = painterResource(R.drawable.smi_icon_sent)
    open val statusRead: Painter @Composable get() = painterResource(R.drawable.smi_icon_read)
    open val statusFailed: Painter @Composable get() = painterResource(R.drawable.smi_icon_failed)

    // Attachments Action Sheet
    open val photo: Painter @Composable get() = painterResource(R.drawable.smi_action_attach_photo)
    /**
     * camera maps to the take-photo drawable, while photo maps to the attach-photo one.
     */
    open val camera: Painter @Composable get() = painterResource(R.drawable.smi_action_take_photo)
    open val file: Painter @Composable get() = painterResource(R.drawable.smi_action_attach_file)

    // Banner icons
    open val bannerConnection: Painter @Composable get() = painterResource(R.drawable.smi_icon_offline)
    /**
     * Each banner kind has its own icon: the offline drawable for the connection banner and the
     * clock drawable for business hours.
     */
    open val bannerBusinessHours: Painter @Composable get() = painterResource(R.drawable.smi_icon_clock)

    // Top bar navigation arrow
    open val arrowBack: Painter @Composable get() = rememberVectorPainter(Icons.AutoMirrored.Outlined.ArrowBack)

    // Scroll to bottom button
    open val scrollToBottom: Painter @Composable get() = painterResource(R.drawable.smi_action_scroll_to_bottom)

    // File type icons
    open val fileCsv: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_csv)
    /**
     * Seven type-specific drawables plus fileOther; picking one for a given file happens in code
     * that reads these properties, not here.
     */
    open val fileXml: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_xml)
    open val fileWord: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_word)
    open val fileTxt: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_txt)
    open val fileExcel: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_excel)
    open val fileAudio: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_audio)
    open val fileVideo: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_video)
    open val fileOther: Painter @Composable get() = painterResource(R.drawable.smi_icon_file_other)
}
