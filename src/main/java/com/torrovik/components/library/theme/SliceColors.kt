/*
 * Holds the library's colour palette as one object whose roles are observable Compose state. The
 * constructor takes every role as a positional Color with no defaults. Each property seeds a
 * mutableStateOf with the parameter of the same name, exposes a public getter and a private
 * setter, and compares values by structural equality. copy builds a separate instance with any
 * subset of roles overridden and leaves the receiver untouched, while update pulls every role of
 * another instance into this one. Changing one role on a held instance therefore takes both calls,
 * e.g. colors.update(colors.copy(discount = newColor)).
 */
package com.torrovik.components.library.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The colour roles of the component library, in the order sliceColorPalette passes them. Each
 * role is held in snapshot state, so update() changes the values of the one instance that
 * SliceAppTheme provides and only the readers of a changed role recompose.
 */
@Stable
class SliceColors(
    surfaceWhite: Color,
    surfaceBlack: Color,
    surface: Color,
    surfaceInverse: Color,
    surfaceInset: Color,
    surfaceInsetInverse: Color,
    surfaceInfo: Color,
    surfaceInfoInverse: Color,
    surfaceHighlight: Color,
    surfaceHighlightInverse: Color,
    background: Color,
    backgroundInverse: Color,
    overlayScrim: Color,
    overlayScrimInverse: Color,
    heroImageScrim: Color,
    heroImageScrimInverse: Color,
    contentWhite: Color,
    contentBlack: Color,
    content: Color,
    contentInverse: Color,
    contentSubtle: Color,
    contentSubtleInverse: Color,
    contentDisabled: Color,
    contentDisabledInverse: Color,
    contentActive: Color,
    contentActiveInverse: Color,
    contentCardDescription: Color,
    contentCardDescriptionInverse: Color,
    contentCardBorder: Color,
    contentCardBorderInverse: Color,
    contentSuccess: Color,
    contentSuccessInverse: Color,
    contentCritical: Color,
    contentCriticalInverse: Color,
    contentPlaceholder: Color,
    contentPlaceholderInverse: Color,
    actionPrimary: Color,
    actionPrimaryInverse: Color,
    actionPrimaryInactive: Color,
    actionPrimaryInactiveInverse: Color,
    actionPrimaryPressed: Color,
    actionPrimaryPressedInverse: Color,
    actionPrimarySlice: Color,
    actionPrimarySliceInverse: Color,
    actionPrimarySlicePressed: Color,
    actionPrimarySlicePressedInverse: Color,
    actionPrimaryHover: Color,
    actionSecondary: Color,
    actionDisabled: Color,
    actionSecondaryInverse: Color,
    actionFavorite: Color,
    actionSecondaryPressedInverse: Color,
    actionSecondaryPressed: Color,
    actionDisabledInverse: Color,
    actionSecondaryInactiveInverse: Color,
    actionSecondaryInactive: Color,
    border: Color,
    divider: Color,
    dividerSecondary: Color,
    dividerInverse: Color,
    dividerSecondaryInverse: Color,
    borderInverse: Color,
    actionTertiary: Color,
    actionTertiaryInverse: Color,
    actionTertiaryPressed: Color,
    actionTertiaryPressedInverse: Color,
    borderFocus: Color,
    borderFocusInverse: Color,
    borderCritical: Color,
    borderCriticalInverse: Color,
    actionPayPal: Color,
    actionPayPalInverse: Color,
    actionPayPalPressed: Color,
    actionPayPalPressedInverse: Color,
    skeleton: Color,
    skeletonInverse: Color,
    rating5: Color,
    rating5Inverse: Color,
    rating6: Color,
    rating6Inverse: Color,
    rating7: Color,
    rating7Inverse: Color,
    rating8: Color,
    rating8Inverse: Color,
    rating9: Color,
    rating9Inverse: Color,
    discount: Color,
    linkPrimary: Color,
) {
    // In each property initializer the bare name refers to the constructor parameter, which
    // shadows the property being declared, so mutableStateOf(surfaceWhite, …) seeds the state with
    // the value passed in, not with itself.
    var surfaceWhite by mutableStateOf(surfaceWhite, structuralEqualityPolicy())
        // A private setter leaves update as the only writer; outside code can read the role but
        // must hand over a whole SliceColors to change it.
        private set
    var surfaceBlack by mutableStateOf(surfaceBlack, structuralEqualityPolicy())
        private set
    // structuralEqualityPolicy compares the old and new Color with equals, so writing a colour
    // equal to the current one records no change and invalidates no reader of surface.
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
        private set
    // Every Inverse role is its own state object with its own constructor value; nothing in this
    // class derives it from the base role, so a palette must supply both.
    var surfaceInverse by mutableStateOf(surfaceInverse, structuralEqualityPolicy())
        private set
    var surfaceInset by mutableStateOf(surfaceInset, structuralEqualityPolicy())
        private set
    var surfaceInsetInverse by mutableStateOf(surfaceInsetInverse, structuralEqualityPolicy())
        private set
    var surfaceInfo by mutableStateOf(surfaceInfo, structuralEqualityPolicy())
        private set
    var surfaceInfoInverse by mutableStateOf(surfaceInfoInverse, structuralEqualityPolicy())
        private set
    var surfaceHighlight by mutableStateOf(surfaceHighlight, structuralEqualityPolicy())
        private set
    var surfaceHighlightInverse by mutableStateOf(surfaceHighlightInverse, structuralEqualityPolicy())
        private set
    // A read of background inside a composable, layout or draw block registers that block as an
    // observer of this state object, so the read site, not the holder of SliceColors, decides what
    // gets invalidated.
    var background by mutableStateOf(background, structuralEqualityPolicy())
        private set
    var backgroundInverse by mutableStateOf(backgroundInverse, structuralEqualityPolicy())
        private set
    // ProgressIndicator reads this role through SliceTheme.colors for its scrim, so that read site
    // recomposes when this value changes on the instance it reads.
    var overlayScrim by mutableStateOf(overlayScrim, structuralEqualityPolicy())
        private set
    var overlayScrimInverse by mutableStateOf(overlayScrimInverse, structuralEqualityPolicy())
        private set
    // heroImageScrim and overlayScrim are separate roles; ProgressIndicator reads only
    // overlayScrim, so changing this one leaves that overlay as it is.
    var heroImageScrim by mutableStateOf(heroImageScrim, structuralEqualityPolicy())
        private set
    var heroImageScrimInverse by mutableStateOf(heroImageScrimInverse, structuralEqualityPolicy())
        private set
    // Like every role, contentWhite and contentBlack are stored as given; the class applies no
    // mapping by light or night mode, so any difference between palettes comes only from the
    // values their builders pass.
    var contentWhite by mutableStateOf(contentWhite, structuralEqualityPolicy())
        private set
    var contentBlack by mutableStateOf(contentBlack, structuralEqualityPolicy())
        private set
    // Renaming content or any other role touches five places: the constructor parameter, this
    // property, copy's parameter and its positional argument, and the update line.
    var content by mutableStateOf(content, structuralEqualityPolicy())
        private set
    var contentInverse by mutableStateOf(contentInverse, structuralEqualityPolicy())
        private set
    var contentSubtle by mutableStateOf(contentSubtle, structuralEqualityPolicy())
        private set
    var contentSubtleInverse by mutableStateOf(contentSubtleInverse, structuralEqualityPolicy())
        private set
    var contentDisabled by mutableStateOf(contentDisabled, structuralEqualityPolicy())
        private set
    var contentDisabledInverse by mutableStateOf(contentDisabledInverse, structuralEqualityPolicy())
        private set
    var contentActive by mutableStateOf(contentActive, structuralEqualityPolicy())
        private set
    var contentActiveInverse by mutableStateOf(contentActiveInverse, structuralEqualityPolicy())
        private set
    var contentCardDescription by mutableStateOf(contentCardDescription, structuralEqualityPolicy())
        private set
    var contentCardDescriptionInverse by mutableStateOf(contentCardDescriptionInverse, structuralEqualityPolicy())
        private set
    var contentCardBorder by mutableStateOf(contentCardBorder, structuralEqualityPolicy())
        private set
    var contentCardBorderInverse by mutableStateOf(contentCardBorderInverse, structuralEqualityPolicy())
        private set
    var contentSuccess by mutableStateOf(contentSuccess, structuralEqualityPolicy())
        private set
    var contentSuccessInverse by mutableStateOf(contentSuccessInverse, structuralEqualityPolicy())
        private set
    var contentCritical by mutableStateOf(contentCritical, structuralEqualityPolicy())
        private set
    var contentCriticalInverse by mutableStateOf(contentCriticalInverse, structuralEqualityPolicy())
        private set
    var contentPlaceholder by mutableStateOf(contentPlaceholder, structuralEqualityPolicy())
        private set
    var contentPlaceholderInverse by mutableStateOf(contentPlaceholderInverse, structuralEqualityPolicy())
        private set
    var actionPrimary by mutableStateOf(actionPrimary, structuralEqualityPolicy())
        private set
    var actionPrimaryInverse by mutableStateOf(actionPrimaryInverse, structuralEqualityPolicy())
        private set
    var actionPrimaryInactive by mutableStateOf(actionPrimaryInactive, structuralEqualityPolicy())
        private set
    var actionPrimaryInactiveInverse by mutableStateOf(actionPrimaryInactiveInverse, structuralEqualityPolicy())
        private set
    var actionPrimaryPressed by mutableStateOf(actionPrimaryPressed, structuralEqualityPolicy())
        private set
    var actionPrimaryPressedInverse by mutableStateOf(actionPrimaryPressedInverse, structuralEqualityPolicy())
        private set
    // The Slice and SlicePressed roles follow the actionPrimary pattern with their own values; no
    // Slice role falls back to actionPrimary, as every role is a required parameter.
    var actionPrimarySlice by mutableStateOf(actionPrimarySlice, structuralEqualityPolicy())
        private set
    var actionPrimarySliceInverse by mutableStateOf(actionPrimarySliceInverse, structuralEqualityPolicy())
        private set
    var actionPrimarySlicePressed by mutableStateOf(actionPrimarySlicePressed, structuralEqualityPolicy())
        private set
    var actionPrimarySlicePressedInverse by mutableStateOf(actionPrimarySlicePressedInverse, structuralEqualityPolicy())
        private set
    var actionPrimaryHover by mutableStateOf(actionPrimaryHover, structuralEqualityPolicy())
        private set
    // From here the secondary, disabled and favorite roles interleave. Property order has no
    // effect, but the constructor's parameter order does, because copy follows it positionally, so
    // a role inserted in one list must go at the same place in the other.
    var actionSecondary by mutableStateOf(actionSecondary, structuralEqualityPolicy())
        private set
    var actionDisabled by mutableStateOf(actionDisabled, structuralEqualityPolicy())
        private set
    var actionSecondaryInverse by mutableStateOf(actionSecondaryInverse, structuralEqualityPolicy())
        private set
    // actionFavorite keeps this position in copy's positional call as well; moving it there alone
    // would hand its value to the neighbouring Color parameter without any compile error.
    var actionFavorite by mutableStateOf(actionFavorite, structuralEqualityPolicy())
        private set
    var actionSecondaryPressedInverse by mutableStateOf(actionSecondaryPressedInverse, structuralEqualityPolicy())
        private set
    var actionSecondaryPressed by mutableStateOf(actionSecondaryPressed, structuralEqualityPolicy())
        private set
    var actionDisabledInverse by mutableStateOf(actionDisabledInverse, structuralEqualityPolicy())
        private set
    var actionSecondaryInactiveInverse by mutableStateOf(actionSecondaryInactiveInverse, structuralEqualityPolicy())
        private set
    var actionSecondaryInactive by mutableStateOf(actionSecondaryInactive, structuralEqualityPolicy())
        private set
    // The roles from border on mix border, divider and action names, so reading the list by prefix
    // misses members; copy and update follow the same order, which makes a side-by-side comparison
    // of the four lists the quickest check after an edit.
    var border by mutableStateOf(border, structuralEqualityPolicy())
        private set
    var divider by mutableStateOf(divider, structuralEqualityPolicy())
        private set
    var dividerSecondary by mutableStateOf(dividerSecondary, structuralEqualityPolicy())
        private set
    var dividerInverse by mutableStateOf(dividerInverse, structuralEqualityPolicy())
        private set
    var dividerSecondaryInverse by mutableStateOf(dividerSecondaryInverse, structuralEqualityPolicy())
        private set
    var borderInverse by mutableStateOf(borderInverse, structuralEqualityPolicy())
        private set
    var actionTertiary by mutableStateOf(actionTertiary, structuralEqualityPolicy())
        private set
    var actionTertiaryInverse by mutableStateOf(actionTertiaryInverse, structuralEqualityPolicy())
        private set
    var actionTertiaryPressed by mutableStateOf(actionTertiaryPressed, structuralEqualityPolicy())
        private set
    var actionTertiaryPressedInverse by mutableStateOf(actionTertiaryPressedInverse, structuralEqualityPolicy())
        private set
    var borderFocus by mutableStateOf(borderFocus, structuralEqualityPolicy())
        private set
    var borderFocusInverse by mutableStateOf(borderFocusInverse, structuralEqualityPolicy())
        private set
    var borderCritical by mutableStateOf(borderCritical, structuralEqualityPolicy())
        private set
    var borderCriticalInverse by mutableStateOf(borderCriticalInverse, structuralEqualityPolicy())
        private set
    // actionPayPal and its variants form a set of four with the same shape as actionTertiary
    // above: base, Inverse, Pressed and PressedInverse, each supplied separately.
    var actionPayPal by mutableStateOf(actionPayPal, structuralEqualityPolicy())
        private set
    var actionPayPalInverse by mutableStateOf(actionPayPalInverse, structuralEqualityPolicy())
        private set
    var actionPayPalPressed by mutableStateOf(actionPayPalPressed, structuralEqualityPolicy())
        private set
    var actionPayPalPressedInverse by mutableStateOf(actionPayPalPressedInverse, structuralEqualityPolicy())
        private set
    // Like every role, skeleton is a single Color held in state, not a Brush; a read site that
    // needs a gradient has to build it from this value.
    var skeleton by mutableStateOf(skeleton, structuralEqualityPolicy())
        private set
    var skeletonInverse by mutableStateOf(skeletonInverse, structuralEqualityPolicy())
        private set
    // The rating roles are numbered 5 through 9 with no lower numbers; code that picks a role by
    // number must handle a value outside that range itself, as the class offers no lookup by
    // number.
    var rating5 by mutableStateOf(rating5, structuralEqualityPolicy())
        private set
    var rating5Inverse by mutableStateOf(rating5Inverse, structuralEqualityPolicy())
        private set
    var rating6 by mutableStateOf(rating6, structuralEqualityPolicy())
        private set
    var rating6Inverse by mutableStateOf(rating6Inverse, structuralEqualityPolicy())
        private set
    var rating7 by mutableStateOf(rating7, structuralEqualityPolicy())
        private set
    var rating7Inverse by mutableStateOf(rating7Inverse, structuralEqualityPolicy())
        private set
    var rating8 by mutableStateOf(rating8, structuralEqualityPolicy())
        private set
    var rating8Inverse by mutableStateOf(rating8Inverse, structuralEqualityPolicy())
        private set
    var rating9 by mutableStateOf(rating9, structuralEqualityPolicy())
        private set
    var rating9Inverse by mutableStateOf(rating9Inverse, structuralEqualityPolicy())
        private set
    // discount and linkPrimary, like actionFavorite, have no Inverse partner, so a caller wanting
    // a different value in another mode has to put it in that mode's SliceColors directly.
    var discount by mutableStateOf(discount, structuralEqualityPolicy())
        private set
    // linkPrimary closes all four lists: constructor, properties, copy and update. A new role
    // needs an entry in each; the compiler reports a missing argument in copy's call but not a
    // missing line in update.
    var linkPrimary by mutableStateOf(linkPrimary, structuralEqualityPolicy())
        private set

    // Each parameter defaults to this instance's current value, read at call time, so naming only
    // the roles to change yields a new SliceColors with fresh state objects. For example,
    // copy(discount = c) keeps every other role equal and leaves the receiver unchanged. Reading
    // those defaults is a snapshot read, so calling copy during composition subscribes the caller
    // to every role. Because the body passes all arguments by position and every one is a Color,
    // two swapped arguments would still compile and exchange those roles.
    fun copy(
        surfaceWhite: Color = this.surfaceWhite,
        surfaceBlack: Color = this.surfaceBlack,
        surface: Color = this.surface,
        surfaceInverse: Color = this.surfaceInverse,
        surfaceInset: Color = this.surfaceInset,
        surfaceInsetInverse: Color = this.surfaceInsetInverse,
        surfaceInfo: Color = this.surfaceInfo,
        surfaceInfoInverse: Color = this.surfaceInfoInverse,
        surfaceHighlight: Color = this.surfaceHighlight,
        surfaceHighlightInverse: Color = this.surfaceHighlightInverse,
        background: Color = this.background,
        backgroundInverse: Color = this.backgroundInverse,
        overlayScrim: Color = this.overlayScrim,
        overlayScrimInverse: Color = this.overlayScrimInverse,
        heroImageScrim: Color = this.heroImageScrim,
        heroImageScrimInverse: Color = this.heroImageScrimInverse,
        contentWhite: Color = this.contentWhite,
        contentBlack: Color = this.contentBlack,
        content: Color = this.content,
        contentInverse: Color = this.contentInverse,
        contentSubtle: Color = this.contentSubtle,
        contentSubtleInverse: Color = this.contentSubtleInverse,
        contentDisabled: Color = this.contentDisabled,
        contentDisabledInverse: Color = this.contentDisabledInverse,
        contentActive: Color = this.contentActive,
        contentActiveInverse: Color = this.contentActiveInverse,
        contentCardDescription: Color = this.contentCardDescription,
        contentCardDescriptionInverse: Color = this.contentCardDescriptionInverse,
        contentCardBorder: Color = this.contentCardBorder,
        contentCardBorderInverse: Color = this.contentCardBorderInverse,
        contentSuccess: Color = this.contentSuccess,
        contentSuccessInverse: Color = this.contentSuccessInverse,
        contentCritical: Color = this.contentCritical,
        contentCriticalInverse: Color = this.contentCriticalInverse,
        contentPlaceholder: Color = this.contentPlaceholder,
        contentPlaceholderInverse: Color = this.contentPlaceholderInverse,
        actionPrimary: Color = this.actionPrimary,
        actionPrimaryInverse: Color = this.actionPrimaryInverse,
        actionPrimaryInactive: Color = this.actionPrimaryInactive,
        actionPrimaryInactiveInverse: Color = this.actionPrimaryInactiveInverse,
        actionPrimaryPressed: Color = this.actionPrimaryPressed,
        actionPrimaryPressedInverse: Color = this.actionPrimaryPressedInverse,
        actionPrimarySlice: Color = this.actionPrimarySlice,
        actionPrimarySliceInverse: Color = this.actionPrimarySliceInverse,
        actionPrimarySlicePressed: Color = this.actionPrimarySlicePressed,
        actionPrimarySlicePressedInverse: Color = this.actionPrimarySlicePressedInverse,
        actionPrimaryHover: Color = this.actionPrimaryHover,
        actionSecondary: Color = this.actionSecondary,
        actionDisabled: Color = this.actionDisabled,
        actionSecondaryInverse: Color = this.actionSecondaryInverse,
        actionFavorite: Color = this.actionFavorite,
        actionSecondaryPressedInverse: Color = this.actionSecondaryPressedInverse,
        actionSecondaryPressed: Color = this.actionSecondaryPressed,
        actionDisabledInverse: Color = this.actionDisabledInverse,
        actionSecondaryInactiveInverse: Color = this.actionSecondaryInactiveInverse,
        actionSecondaryInactive: Color = this.actionSecondaryInactive,
        border: Color = this.border,
        divider: Color = this.divider,
        dividerSecondary: Color = this.dividerSecondary,
        dividerInverse: Color = this.dividerInverse,
        dividerSecondaryInverse: Color = this.dividerSecondaryInverse,
        borderInverse: Color = this.borderInverse,
        actionTertiary: Color = this.actionTertiary,
        actionTertiaryInverse: Color = this.actionTertiaryInverse,
        actionTertiaryPressed: Color = this.actionTertiaryPressed,
        actionTertiaryPressedInverse: Color = this.actionTertiaryPressedInverse,
        borderFocus: Color = this.borderFocus,
        borderFocusInverse: Color = this.borderFocusInverse,
        borderCritical: Color = this.borderCritical,
        borderCriticalInverse: Color = this.borderCriticalInverse,
        actionPayPal: Color = this.actionPayPal,
        actionPayPalInverse: Color = this.actionPayPalInverse,
        actionPayPalPressed: Color = this.actionPayPalPressed,
        actionPayPalPressedInverse: Color = this.actionPayPalPressedInverse,
        skeleton: Color = this.skeleton,
        skeletonInverse: Color = this.skeletonInverse,
        rating5: Color = this.rating5,
        rating5Inverse: Color = this.rating5Inverse,
        rating6: Color = this.rating6,
        rating6Inverse: Color = this.rating6Inverse,
        rating7: Color = this.rating7,
        rating7Inverse: Color = this.rating7Inverse,
        rating8: Color = this.rating8,
        rating8Inverse: Color = this.rating8Inverse,
        rating9: Color = this.rating9,
        rating9Inverse: Color = this.rating9Inverse,
        discount: Color = this.discount,
        linkPrimary: Color = this.linkPrimary,
    ): SliceColors = SliceColors(
        surfaceWhite,
        surfaceBlack,
        surface,
        surfaceInverse,
        surfaceInset,
        surfaceInsetInverse,
        surfaceInfo,
        surfaceInfoInverse,
        surfaceHighlight,
        surfaceHighlightInverse,
        background,
        backgroundInverse,
        overlayScrim,
        overlayScrimInverse,
        heroImageScrim,
        heroImageScrimInverse,
        contentWhite,
        contentBlack,
        content,
        contentInverse,
        contentSubtle,
        contentSubtleInverse,
        contentDisabled,
        contentDisabledInverse,
        contentActive,
        contentActiveInverse,
        contentCardDescription,
        contentCardDescriptionInverse,
        contentCardBorder,
        contentCardBorderInverse,
        contentSuccess,
        contentSuccessInverse,
        contentCritical,
        contentCriticalInverse,
        contentPlaceholder,
        contentPlaceholderInverse,
        actionPrimary,
        actionPrimaryInverse,
        actionPrimaryInactive,
        actionPrimaryInactiveInverse,
        actionPrimaryPressed,
        actionPrimaryPressedInverse,
        actionPrimarySlice,
        actionPrimarySliceInverse,
        actionPrimarySlicePressed,
        actionPrimarySlicePressedInverse,
        actionPrimaryHover,
        actionSecondary,
        actionDisabled,
        actionSecondaryInverse,
        actionFavorite,
        actionSecondaryPressedInverse,
        actionSecondaryPressed,
        actionDisabledInverse,
        actionSecondaryInactiveInverse,
        actionSecondaryInactive,
        border,
        divider,
        dividerSecondary,
        dividerInverse,
        dividerSecondaryInverse,
        borderInverse,
        actionTertiary,
        actionTertiaryInverse,
        actionTertiaryPressed,
        actionTertiaryPressedInverse,
        borderFocus,
        borderFocusInverse,
        borderCritical,
        borderCriticalInverse,
        actionPayPal,
        actionPayPalInverse,
        actionPayPalPressed,
        actionPayPalPressedInverse,
        skeleton,
        skeletonInverse,
        rating5,
        rating5Inverse,
        rating6,
        rating6Inverse,
        rating7,
        rating7Inverse,
        rating8,
        rating8Inverse,
        rating9,
        rating9Inverse,
        discount,
        linkPrimary,
    )

    // Copies each role of other into this instance's state objects instead of replacing the
    // instance, so holders of this SliceColors keep their reference and see the new values on
    // their next read. other is only read and keeps its own state, so later changes to other reach
    // this instance only when update runs again. Passing this instance itself writes every value
    // back unchanged, which the equality policy turns into no invalidation.
    fun update(other: SliceColors) {
        // Each line is a separate snapshot write through the private setter; run inside
        // Snapshot.withMutableSnapshot, all of them become visible together when that snapshot
        // applies.
        surfaceWhite = other.surfaceWhite
        surfaceBlack = other.surfaceBlack
        surface = other.surface
        surfaceInverse = other.surfaceInverse
        surfaceInset = other.surfaceInset
        surfaceInsetInverse = other.surfaceInsetInverse
        surfaceInfo = other.surfaceInfo
        surfaceInfoInverse = other.surfaceInfoInverse
        surfaceHighlight = other.surfaceHighlight
        surfaceHighlightInverse = other.surfaceHighlightInverse
        // Example: moving to a palette whose background differs but whose surface matches writes
        // both lines, yet only the readers of background are invalidated.
        background = other.background
        backgroundInverse = other.backgroundInverse
        overlayScrim = other.overlayScrim
        overlayScrimInverse = other.overlayScrimInverse
        heroImageScrim = other.heroImageScrim
        heroImageScrimInverse = other.heroImageScrimInverse
        contentWhite = other.contentWhite
        contentBlack = other.contentBlack
        // other.content is read through its getter, itself a snapshot read, so calling update
        // inside composition subscribes that scope to every role of other.
        content = other.content
        contentInverse = other.contentInverse
        contentSubtle = other.contentSubtle
        contentSubtleInverse = other.contentSubtleInverse
        contentDisabled = other.contentDisabled
        contentDisabledInverse = other.contentDisabledInverse
        contentActive = other.contentActive
        contentActiveInverse = other.contentActiveInverse
        contentCardDescription = other.contentCardDescription
        contentCardDescriptionInverse = other.contentCardDescriptionInverse
        contentCardBorder = other.contentCardBorder
        contentCardBorderInverse = other.contentCardBorderInverse
        contentSuccess = other.contentSuccess
        contentSuccessInverse = other.contentSuccessInverse
        contentCritical = other.contentCritical
        contentCriticalInverse = other.contentCriticalInverse
        contentPlaceholder = other.contentPlaceholder
        contentPlaceholderInverse = other.contentPlaceholderInverse
        // The order of these writes has no effect on the result: every role ends equal to the one
        // in other, whatever sequence the lines run in.
        actionPrimary = other.actionPrimary
        actionPrimaryInverse = other.actionPrimaryInverse
        actionPrimaryInactive = other.actionPrimaryInactive
        actionPrimaryInactiveInverse = other.actionPrimaryInactiveInverse
        actionPrimaryPressed = other.actionPrimaryPressed
        actionPrimaryPressedInverse = other.actionPrimaryPressedInverse
        actionPrimarySlice = other.actionPrimarySlice
        actionPrimarySliceInverse = other.actionPrimarySliceInverse
        actionPrimarySlicePressed = other.actionPrimarySlicePressed
        actionPrimarySlicePressedInverse = other.actionPrimarySlicePressedInverse
        actionPrimaryHover = other.actionPrimaryHover
        actionSecondary = other.actionSecondary
        actionDisabled = other.actionDisabled
        actionSecondaryInverse = other.actionSecondaryInverse
        actionFavorite = other.actionFavorite
        actionSecondaryPressedInverse = other.actionSecondaryPressedInverse
        actionSecondaryPressed = other.actionSecondaryPressed
        actionDisabledInverse = other.actionDisabledInverse
        actionSecondaryInactiveInverse = other.actionSecondaryInactiveInverse
        actionSecondaryInactive = other.actionSecondaryInactive
        // Each line must name the same property on both sides; border = other.borderInverse would
        // compile, since every role is a Color, and silently store the wrong colour.
        border = other.border
        divider = other.divider
        dividerSecondary = other.dividerSecondary
        dividerInverse = other.dividerInverse
        dividerSecondaryInverse = other.dividerSecondaryInverse
        borderInverse = other.borderInverse
        actionTertiary = other.actionTertiary
        actionTertiaryInverse = other.actionTertiaryInverse
        actionTertiaryPressed = other.actionTertiaryPressed
        actionTertiaryPressedInverse = other.actionTertiaryPressedInverse
        borderFocus = other.borderFocus
        borderFocusInverse = other.borderFocusInverse
        borderCritical = other.borderCritical
        borderCriticalInverse = other.borderCriticalInverse
        // The four PayPal lines, like the tertiary ones above, copy base, Inverse, Pressed and
        // PressedInverse as separate values; update does not check that they form a consistent
        // set.
        actionPayPal = other.actionPayPal
        actionPayPalInverse = other.actionPayPalInverse
        actionPayPalPressed = other.actionPayPalPressed
        actionPayPalPressedInverse = other.actionPayPalPressedInverse
        skeleton = other.skeleton
        skeletonInverse = other.skeletonInverse
        // Rating roles copy one by one like the rest; a palette with no distinct value for one of
        // them still has to provide some Color, as the constructor has no defaults.
        rating5 = other.rating5
        rating5Inverse = other.rating5Inverse
        rating6 = other.rating6
        rating6Inverse = other.rating6Inverse
        rating7 = other.rating7
        rating7Inverse = other.rating7Inverse
        rating8 = other.rating8
        rating8Inverse = other.rating8Inverse
        rating9 = other.rating9
        rating9Inverse = other.rating9Inverse
        discount = other.discount
        // A role left out of this body would compile, unlike one left out of copy, and would keep
        // the value this instance was built with across every later update.
        linkPrimary = other.linkPrimary
    }
}
