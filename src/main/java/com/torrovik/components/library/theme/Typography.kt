/*
 * Defines the font families built from bundled font resources and derives fixed Compose TextStyles
 * from them, grouped by family, weight and size. It then gathers those styles into the one public
 * SliceTypography value, where several named slots can share the same style object. Every value
 * here is a top-level val, and Kotlin initializes these in textual order. Each FontFamily must
 * therefore stay above the styles that read it, and all styles must stay above sliceTypography.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.torrovik.components.library.R

/**
 * This is the only family with several weights. The regular font is registered without a weight,
 * so it takes the Compose default of FontWeight.Normal. Styles that ask for Normal, Medium or
 * Black each get their own file, and Compose matches any other weight to the closest of these
 * three.
 */
private val GTAmerica = FontFamily(
    Font(R.font.gt_america_standard_regular),
    Font(R.font.gt_america_extended_black, FontWeight.Black),
    Font(R.font.gt_america_standard_medium, FontWeight.Medium)
)

/**
 * The single font takes the default Normal weight, which matches the Normal weight that every
 * easyNotes style asks for.
 */
private val EasyNotes = FontFamily(
    Font(R.font.easy_notes)
)

/**
 * As with EasyNotes, the one font is Normal weight, and all customerCopy styles ask for Normal.
 */
private val CustomerCopy = FontFamily(
    Font(R.font.customer_copy)
)

/**
 * Only a Bold font is registered. Because it is the family's only font, every JetBrainsCustom
 * style renders with this file, including those that ask for Medium or Normal.
 */
private val JetBrainsCustom = FontFamily(
    Font(R.font.jet_brains_custom_bold, FontWeight.Bold)
)

/**
 * It sets no fontFamily, so text uses the default family. The line height is ten times the 300sp
 * size (3000sp), and each character gets 30sp of extra spacing.
 */
private val debugTextStyle = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 300.sp,
    letterSpacing = 30.sp,
    lineHeight = 3000.sp
)

/**
 * In the Black scale, line height equals font size at 64 and 40. Other sizes add leading, for
 * example 26sp gets 32sp lines and 12sp gets 16sp lines.
 */
private val gtAmericaBlack64 = TextStyle(fontWeight = FontWeight.Black, fontSize = 64.sp, fontFamily = GTAmerica, lineHeight = 64.sp)
private val gtAmericaBlack48 = TextStyle(fontWeight = FontWeight.Black, fontSize = 48.sp, fontFamily = GTAmerica, lineHeight = 52.sp)
private val gtAmericaBlack40 = TextStyle(fontWeight = FontWeight.Black, fontSize = 40.sp, fontFamily = GTAmerica, lineHeight = 40.sp)
private val gtAmericaBlack26 = TextStyle(fontWeight = FontWeight.Black, fontSize = 26.sp, fontFamily = GTAmerica, lineHeight = 32.sp)
private val gtAmericaBlack22 = TextStyle(fontWeight = FontWeight.Black, fontSize = 22.sp, fontFamily = GTAmerica, lineHeight = 28.sp)
/**
 * Letter spacing in em scales with font size, so 0.02em at 18sp adds 0.36sp per character. This
 * style backs headline18, ratingBadgeLarge and stepperCount18.
 */
private val gtAmericaBlack18 = TextStyle(fontWeight = FontWeight.Black, fontSize = 18.sp, fontFamily = GTAmerica, letterSpacing = 0.02.em, lineHeight = 24.sp)
private val gtAmericaBlack16 = TextStyle(fontWeight = FontWeight.Black, fontSize = 16.sp, fontFamily = GTAmerica, lineHeight = 20.sp)
/**
 * Two 14sp Black styles exist. This one, with an 18sp line height and no tracking, is used only by
 * stepperCount14.
 */
private val gtAmericaBlack14h18 = TextStyle(fontWeight = FontWeight.Black, fontSize = 14.sp, fontFamily = GTAmerica,
    lineHeight = 18.sp)
/**
 * Tracking of 0.04em at 14sp adds 0.56sp per character. This is the one setting, along with its
 * 20sp line height, that sets it apart from gtAmericaBlack14h18.
 */
private val gtAmericaBlack14h20 = TextStyle(fontWeight = FontWeight.Black, fontSize = 14.sp, fontFamily = GTAmerica,
    lineHeight = 20.sp, letterSpacing = 0.04.em)
private val gtAmericaBlack12 = TextStyle(fontWeight = FontWeight.Black, fontSize = 12.sp, fontFamily = GTAmerica, lineHeight = 16.sp)
/**
 * At 8sp this is the smallest style, and its 12sp line height is 1.5 times the font size.
 */
private val gtAmericaBlack8 = TextStyle(fontWeight = FontWeight.Black, fontSize = 8.sp, fontFamily = GTAmerica, lineHeight = 12.sp)

/**
 * The Normal weight picks gt_america_standard_regular, the font registered without an explicit
 * weight.
 */
private val gtAmericaRegular19 = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Normal, lineHeight = 28.sp, fontFamily = GTAmerica)
private val gtAmericaRegular17 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp, fontFamily = GTAmerica)
private val gtAmericaRegular16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp, fontFamily = GTAmerica)
private val gtAmericaRegular15 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp, fontFamily = GTAmerica)
private val gtAmericaRegular14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp, fontFamily = GTAmerica)
private val gtAmericaRegular13 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp, fontFamily = GTAmerica)
private val gtAmericaRegular12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp, fontFamily = GTAmerica)

/**
 * Unlike the other styles, this one is not private, so code outside this file can read it
 * directly. It is the same instance that fills inputFieldTextLarge.
 */
val gtAmericaMedium19 = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Medium, lineHeight = 28.sp, fontFamily = GTAmerica)
private val gtAmericaMedium17 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp, fontFamily = GTAmerica)
/**
 * Its 22sp line height differs from the 24sp of gtAmericaRegular16. The Regular and Medium scales
 * do not share line heights at every size.
 */
private val gtAmericaMedium16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp, fontFamily = GTAmerica)
private val gtAmericaMedium15 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp, fontFamily = GTAmerica)
private val gtAmericaMedium14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp, fontFamily = GTAmerica)
private val gtAmericaMedium13 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp, fontFamily = GTAmerica)
private val gtAmericaMedium12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp, fontFamily = GTAmerica)

/**
 * Each handwriting style sets line height equal to font size, so wrapped lines get no extra
 * leading, for example 44sp text on 44sp lines.
 */
private val easyNotes64 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 64.sp, lineHeight = 64.sp, fontFamily = EasyNotes)
private val easyNotes44 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 44.sp, lineHeight = 44.sp, fontFamily = EasyNotes)
private val easyNotes32 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 32.sp, lineHeight = 32.sp, fontFamily = EasyNotes)
private val easyNotes24 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 24.sp, lineHeight = 24.sp, fontFamily = EasyNotes)

/**
 * Receipt styles follow the same rule, with line height equal to font size, for example 18sp on
 * 18sp.
 */
private val customerCopy24 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 24.sp, lineHeight = 24.sp, fontFamily = CustomerCopy)
private val customerCopy18 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 18.sp, lineHeight = 18.sp, fontFamily = CustomerCopy)
private val customerCopy16 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 16.sp, fontFamily = CustomerCopy)

/**
 * The 13sp variant has 20sp lines, which is 4sp more than this 12sp style's 16sp. The 48sp variant
 * gets 56sp lines.
 */
private val jetbrainsCustom12 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp, fontFamily = JetBrainsCustom)
private val jetbrainsCustom13 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 13.sp, lineHeight = 20.sp, fontFamily = JetBrainsCustom)
private val jetbrainsCustom48 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 48.sp, lineHeight = 56.sp, fontFamily = JetBrainsCustom)
/**
 * It asks for Bold, where jetbrainsCustom12 asks for Medium, and it adds a line-through. So
 * price12Strikethrough differs from price12 in both weight request and decoration, though both
 * resolve to the family's single Bold file.
 */
private val jetbrainsCustom12Strikethrough = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp,
    lineHeight = 16.sp,
    textDecoration = TextDecoration.LineThrough,
    fontFamily = JetBrainsCustom
)

/**
 * Several slots share one style instance, so editing a private style changes all of them. For
 * example, gtAmericaBlack14h20 backs headline14, buttonLabel14 and ratingBadgeMedium.
 * gtAmericaBlack12 backs headline12, buttonLabel12, ratingBadgeSmall and stepperCount12, and
 * jetbrainsCustom12 backs timestamp12, date12 and price12.
 */
val sliceTypography = SliceTypography(
    headline64 = gtAmericaBlack64,
    headline48 = gtAmericaBlack48,
    headline40 = gtAmericaBlack40,
    headline26 = gtAmericaBlack26,
    headline22 = gtAmericaBlack22,
    headline18 = gtAmericaBlack18,
    headline16 = gtAmericaBlack16,
    headline14 = gtAmericaBlack14h20,
    headline12 = gtAmericaBlack12,
    headline8 = gtAmericaBlack8,
    body17 = gtAmericaRegular17,
    body15 = gtAmericaRegular15,
    body13 = gtAmericaRegular13,
    body12 = gtAmericaRegular12,
    itemLabel17 = gtAmericaMedium17,
    itemLabel15 = gtAmericaMedium15,
    itemLabel14 = gtAmericaMedium14,
    itemLabel13 = gtAmericaMedium13,
    itemLabel12 = gtAmericaMedium12,
    itemTitlePage = gtAmericaBlack22,
    buttonLabel16 = gtAmericaBlack16,
    buttonLabel14 = gtAmericaBlack14h20,
    buttonLabel12 = gtAmericaBlack12,
    textButton17 = gtAmericaMedium17,
    textButton15 = gtAmericaMedium15,
    textButton13 = gtAmericaMedium13,
    ratingBadgeSmall = gtAmericaBlack12,
    ratingBadgeMedium = gtAmericaBlack14h20,
    ratingBadgeLarge = gtAmericaBlack18,
    inputFieldTextLarge = gtAmericaMedium19,
    inputFieldText = gtAmericaMedium15,
    textFieldCount = gtAmericaMedium13,
    handwriting64 = easyNotes64,
    handwriting44 = easyNotes44,
    handwriting32 = easyNotes32,
    handwriting24 = easyNotes24,
    timestamp12 = jetbrainsCustom12,
    date12 = jetbrainsCustom12,
    date13 = jetbrainsCustom13,
    receipt24 = customerCopy24,
    receipt18 = customerCopy18,
    receipt16 = customerCopy16,
    price12 = jetbrainsCustom12,
    price48 = jetbrainsCustom48,
    price12Strikethrough = jetbrainsCustom12Strikethrough,
    stepperCount12 = gtAmericaBlack12,
    stepperCount14 = gtAmericaBlack14h18,
    stepperCount16 = gtAmericaBlack16,
    stepperCount18 = gtAmericaBlack18,
)
