/*
 * Holds each BaseTitleBar composable block as one shared ComposableLambda instance, built by
 * composableLambdaInstance from an integer key, a false flag and the block itself. Every field is
 * a val of a Kotlin object, so the instances are created once and every later read returns the
 * same one; callers reuse them rather than allocating a new lambda on each composition. Each
 * instance is cast to Function2<Composer, Int, Unit> so callers can invoke it directly with a
 * Composer and an Int.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * UNCHECKED_CAST is suppressed because every field casts the result of composableLambdaInstance to
 * a generic Function2 type, a cast the JVM cannot check at run time.
 */
@Suppress("detekt.all", "UNCHECKED_CAST")
object ComposableSingletonsBaseTitleBarKt {
    /**
     * The first argument is the key the Compose runtime uses to identify this lambda's group. All
     * 36 keys in this object differ from one another, so any edited or added key should stay
     * unique within the object.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1575291446, false, BaseTitleBarPreviewCloseIcon) as Function2<Composer, Int, Unit>

    /**
     * Field numbers do not follow block numbers: lambda_2 wraps BaseTitleBarLambda12, and
     * lambda_10 wraps BaseTitleBarPreviewNavigationButton. Match fields to blocks by name, not by
     * position.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        97037978,
        false,
        BaseTitleBarLambda12,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        798972571,
        false,
        BaseTitleBarLambda23,
    ) as Function2<Composer, Int, Unit>

    /**
     * lambda_4 passes BaseTitleBarLambda31 while lambda_11 passes BaseTitleBarLambda3. A search on
     * the digits alone can therefore land on the wrong field; search for the full block name
     * instead.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -613872071,
        false,
        BaseTitleBarLambda31,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2092125539,
        false,
        BaseTitleBarLambda32,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -235478978,
        false,
        BaseTitleBarLambda33,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        180961364,
        false,
        BaseTitleBarLambda34,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        293957304,
        false,
        BaseTitleBarLambda35,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(557654329, false, BaseTitleBarLambda36) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        821351354,
        false,
        BaseTitleBarPreviewNavigationButton,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        972052439,
        false,
        BaseTitleBarLambda3,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1085048379,
        false,
        BaseTitleBarLambda4,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(149047900, false, BaseTitleBarLambda5) as Function2<Composer, Int, Unit>

    /**
     * The three preview blocks sit in lambda_14 (BaseTitleBarPreview), lambda_20
     * (BaseTitleBarWithSubtitlePreview) and lambda_26 (BaseTitleBarInversePreview). Renaming any
     * wrapped block requires updating its reference here, because this object names each block
     * directly.
     */
    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1104585312,
        false,
        BaseTitleBarPreview,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -711278404,
        false,
        BaseTitleBarLambda7,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1056194149,
        false,
        BaseTitleBarLambda8,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2139332547,
        false,
        BaseTitleBarLambda9,
    ) as Function2<Composer, Int, Unit>

    /**
     * A named block can sit between numbered ones. Here BaseTitleBarWithSubtitleSubtitleText comes
     * two fields before the subtitle preview it shares a name with.
     */
    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1746025639,
        false,
        BaseTitleBarWithSubtitleSubtitleText,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(
        528756376,
        false,
        BaseTitleBarLambda11,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(
        361720289,
        false,
        BaseTitleBarWithSubtitlePreview,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -430372867,
        false,
        BaseTitleBarLambda14,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -845699684,
        false,
        BaseTitleBarLambda15,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -627597095,
        false,
        BaseTitleBarLambda16,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(
        951921657,
        false,
        BaseTitleBarLambda17,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1366319767,
        false,
        BaseTitleBarInverseActionButton,
    ) as Function2<Composer, Int, Unit>

    /**
     * Reading any single field, such as lambda_26, creates all 36 instances at once. Object
     * initialisation runs every property initialiser in declaration order the first time the
     * object is touched.
     */
    internal val lambda_26: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1479315707, false, BaseTitleBarInversePreview) as Function2<Composer, Int, Unit>

    internal val lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(
        543315228,
        false,
        BaseTitleBarLambda20,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_28: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1531810446, false, BaseTitleBarLambda21) as Function2<Composer, Int, Unit>

    internal val lambda_29: Function2<Composer, Int, Unit> = composableLambdaInstance(
        481762546,
        false,
        BaseTitleBarLambda22,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_30: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2128614550, false, BaseTitleBarLambda24) as Function2<Composer, Int, Unit>

    internal val lambda_31: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1432185060,
        false,
        BaseTitleBarLambda25,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_32: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2109382361, false, BaseTitleBarLambda26) as Function2<Composer, Int, Unit>

    internal val lambda_33: Function2<Composer, Int, Unit> = composableLambdaInstance(
        656584804,
        false,
        BaseTitleBarLambda27,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_34: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1592543616,
        false,
        BaseTitleBarLambda28,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_35: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1418146241,
        false,
        BaseTitleBarLambda29,
    ) as Function2<Composer, Int, Unit>

    /**
     * lambda_36 is the last field. A new block gets the next field name and its own distinct key;
     * the field number need not match the block's number.
     */
    internal val lambda_36: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1073852269, false, BaseTitleBarLambda30) as Function2<Composer, Int, Unit>
}
