/*
 * Holds the theme's dimension values in one immutable table and builds it from the screen width,
 * so layouts read spacing, text size and component sizes from a single object. Only margin and
 * columnGap have no defaults, so getDimensions supplies them here, while each nested component
 * group starts from its own no-argument constructor.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As a data class it lets callers derive a variant with copy(), for example copy(columnGap =
 * 20.dp), and compares instances field by field.
 */
data class SliceDimens(
    val spacing0: Dp = 0.dp,
    val spacing2: Dp = 2.dp,
    val spacing4: Dp = 4.dp,
    val spacing6: Dp = 6.dp,
    val spacing8: Dp = 8.dp,
    val spacing10: Dp = 10.dp,
    val spacing12: Dp = 12.dp,
    val spacing16: Dp = 16.dp,
    val spacing18: Dp = 18.dp,
    val spacing20: Dp = 20.dp,
    val spacing22: Dp = 22.dp,
    val spacing24: Dp = 24.dp,
    val spacing26: Dp = 26.dp,
    val spacing30: Dp = 30.dp,
    val spacing32: Dp = 32.dp,
    val spacing48: Dp = 48.dp,
    val spacing64: Dp = 64.dp,
    val spacing140: Dp = 140.dp,
    val textSize10: TextUnit = 10.sp,
    val margin: Margin,
    val columnGap: Dp,
    val titleBarHeight: Dp = 56.dp,
    val divider: Dp = 1.dp,
    val icon: Icon = Icon(),
    val avatar: Avatar = Avatar(),
    val badge: Badge = Badge(),
    val button: Button = Button(),
    val iconButton: IconButton = IconButton(),
    val textButton: TextButton = TextButton(),
    val image: Image = Image(),
    val inputField: InputField = InputField(),
    val datePicker: DatePicker = DatePicker(),
    val tabBar: TabBar = TabBar(),
    val stickyMenu: StickyMenu = StickyMenu(),
    val shopThumbnail: ShopThumbnail = ShopThumbnail(),
    val bottomSheetGrabber: BottomSheetGrabber = BottomSheetGrabber(),
    val productCard: ProductCard = ProductCard(),
    val segmentedInput: SegmentedInput = SegmentedInput(),
    val stepper: Stepper = Stepper(),
    val snackbar: Snackbar = Snackbar(),
    val emojiButton: EmojiButtonDimens = EmojiButtonDimens(),
    val floatingHeader: FloatingHeader = FloatingHeader(),
    val alertDialogSize: AlertDialogDimens = AlertDialogDimens(),
)

/**
 * Screens at least 600 dp wide (tablets, as values-sw600dp marks them) get wider margins and
 * column gaps; every other size keeps its default.
 */
fun getDimensions(screenWidthDp: Int): SliceDimens =
    if (screenWidthDp >= 600) {
        // A width of 600 or more, for example 800, gets 24 dp on both sides and between columns.
        SliceDimens(margin = Margin(start = 24.dp, end = 24.dp), columnGap = 24.dp)
    } else {
        // A width below 600, for example 599 or 360, gets 16 dp on both sides and between columns.
        SliceDimens(margin = Margin(start = 16.dp, end = 16.dp), columnGap = 16.dp)
    }
