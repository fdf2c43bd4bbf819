/*
 * Holds fifteen sample renderings of SectionTitle, each wrapped once in a composableLambdaInstance
 * and stored as an internal val, so the same lambda object is reused every time the val is read.
 * Each entry changes one or two inputs (title, type, subtitle, style, leading icon or color set)
 * against a common baseline: the text "Title" padded by SliceTheme.dimens.spacing20. Theme values
 * such as typography and colors are read inside each composable block, so they are evaluated each
 * time the block runs, not when the object is initialised. No entry refers to another, so they can
 * be shown in any order.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object `ComposableSingletons$SectionTitleKt` {

    /**
     * The first argument is the key that composableLambdaInstance uses to identify this lambda,
     * and the false second argument marks it as untracked. Every val here follows this pattern,
     * and each has its own distinct key.
     */
    internal val lambda_1 = composableLambdaInstance(
        -270914914,
        false,
        @Composable {
            // Passes null for both type and style, so how those lines appear depends on how
            // SectionTitle handles nulls.
            SectionTitle(
                title = "Title",
                type = null,
                style = null,
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20)
            )
        }
    )

    internal val lambda_2 = composableLambdaInstance(
        1627665354,
        false,
        @Composable {
            // Matches lambda_1 except that it uses the inverse default colors. It omits type and
            // style, so SectionTitle's parameter defaults apply rather than explicit nulls.
            SectionTitle(
                title = "Title",
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                sectionColors = SectionTitleDefaults.defaultColorsInverse()
            )
        }
    )

    internal val lambda_3 = composableLambdaInstance(
        -588709887,
        false,
        @Composable {
            // Pairs an overlong title with a short type, so wrapping and truncation can be checked
            // on the title line.
            SectionTitle(
                title = "Long Section Title to Test wrapping and truncation extra text here",
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                type = "Label"
            )
        }
    )

    internal val lambda_4 = composableLambdaInstance(
        -828368633,
        false,
        @Composable {
            // No title argument is given, so SectionTitle's default for title applies. The long
            // text goes to type instead, which tests wrapping on that line.
            SectionTitle(
                type = "Large Section Subtitle to Test wrapping and truncation extra text here",
                style = null,
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                trailingText = null,
                sectionColors = null
            )
        }
    )

    internal val lambda_5 = composableLambdaInstance(
        1542662448,
        false,
        @Composable {
            // Stacks two titles. Because padding(spacing20) applies to all four sides of each, the
            // gap between them is twice spacing20; if spacing20 were 20 dp, the gap would be 20 +
            // 20 = 40 dp.
            Column {
                val style = SliceTheme.typography.title18
                SectionTitle(
                    title = "Title",
                    style = style,
                    modifier = Modifier
                        .padding(SliceTheme.dimens.spacing20)
                )
                val style2 = SliceTheme.typography.body10
                SectionTitle(
                    title = "Subtitle",
                    style = style2,
                    modifier = Modifier
                        .padding(SliceTheme.dimens.spacing20)
                )
            }
        }
    )

    internal val lambda_6 = composableLambdaInstance(
        1390218488,
        false,
        @Composable {
            // A type-only entry with short, realistic text, the counterpart to the long type in
            // lambda_4.
            SectionTitle(
                type = "Bakeries near you",
                style = null,
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                trailingText = null,
                sectionColors = null
            )
        }
    )

    internal val lambda_7 = composableLambdaInstance(
        1500992060,
        false,
        @Composable {
            // Baseline with every optional argument null. lambda_8 and lambda_9 each differ from
            // it by exactly one argument.
            SectionTitle(
                title = "Title",
                type = "Label",
                style = null,
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                trailingText = null,
                leadingIcon = null,
                sectionColors = null
            )
        }
    )

    internal val lambda_8 = composableLambdaInstance(
        -946413972,
        false,
        @Composable {
            // Differs from lambda_7 only in the AccessTime leading icon.
            SectionTitle(
                title = "Title",
                type = "Label",
                style = null,
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                trailingText = null,
                leadingIcon = Icons.Filled.AccessTime,
                sectionColors = null
            )
        }
    )

    internal val lambda_9 = composableLambdaInstance(
        -624175009,
        false,
        @Composable {
            // Differs from lambda_7 only in using the inverse color set.
            SectionTitle(
                title = "Title",
                type = "Label",
                style = null,
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                trailingText = null,
                leadingIcon = null,
                sectionColors = SectionTitleDefaults.defaultColorsInverse()
            )
        }
    )

    internal val lambda_10 = composableLambdaInstance(
        -251086103,
        false,
        @Composable {
            // Style is passed last, but as a named argument, so its position does not matter.
            SectionTitle(
                title = "Title",
                type = "Label",
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                trailingText = null,
                leadingIcon = null,
                sectionColors = null,
                style = SliceTheme.typography.handwriting24
            )
        }
    )

    internal val lambda_11 = composableLambdaInstance(
        1557513053,
        false,
        @Composable {
            // Renders the same icon variant twice, with inverse colors above and null colors
            // below, so both color treatments appear under identical content.
            Column {
                SectionTitle(
                    title = "Title",
                    type = "Label",
                    style = null,
                    modifier = Modifier
                        .padding(SliceTheme.dimens.spacing20),
                    leadingIcon = Icons.Filled.AccessTime,
                    sectionColors = SectionTitleDefaults.defaultColorsInverse()
                )
                SectionTitle(
                    title = "Title",
                    type = "Label",
                    style = null,
                    modifier = Modifier
                        .padding(SliceTheme.dimens.spacing20),
                    leadingIcon = Icons.Filled.AccessTime,
                    sectionColors = null
                )
            }
        }
    )

    internal val lambda_12 = composableLambdaInstance(
        -1873651702,
        false,
        @Composable {
            // lambda_12 to lambda_14 share the date12 style and the "SUN, 3/13" type and differ
            // only in colors: card colors, none, and inverse.
            val style = SliceTheme.typography.date12
            val colors = SectionTitleDefaults.cardColors()
            SectionTitle(
                title = "Title",
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                type = "SUN, 3/13",
                sectionColors = colors,
                style = style
            )
        }
    )

    internal val lambda_13 = composableLambdaInstance(
        -1157303334,
        false,
        @Composable {
            // Omits sectionColors, so SectionTitle's default color parameter applies.
            val style = SliceTheme.typography.date12
            SectionTitle(
                title = "Title",
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                type = "SUN, 3/13",
                style = style
            )
        }
    )

    internal val lambda_14 = composableLambdaInstance(
        1358098990,
        false,
        @Composable {
            val style = SliceTheme.typography.date12
            val colors = SectionTitleDefaults.defaultColorsInverse()
            SectionTitle(
                title = "Title",
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                type = "SUN, 3/13",
                sectionColors = colors,
                style = style
            )
        }
    )

    internal val lambda_15 = composableLambdaInstance(
        -1434684763,
        false,
        @Composable {
            val style = SliceTheme.typography.handwriting24
            // customColors takes its four colors by position, so reordering them changes which
            // slot each color fills. This is the only entry that also passes a subtitle.
            val colors = SectionTitleDefaults.customColors(
                SliceTheme.colors.surfaceInverse,
                SliceTheme.colors.contentSuccess,
                SliceTheme.colors.rating9,
                SliceTheme.colors.actionFavorite
            )
            SectionTitle(
                title = "Title",
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing20),
                subtitle = "Subtitle",
                type = "SUN, 3/13",
                sectionColors = colors,
                style = style
            )
        }
    )
}
