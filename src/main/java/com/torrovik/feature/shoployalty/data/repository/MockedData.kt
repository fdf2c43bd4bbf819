/*
 * Fixed sample loyalty data: one account response and a builder for a program response. The
 * account is enrolled with a small balance and no milestones. The program is a two-tier ladder at
 * 10 points per dollar whose rewards carry prices in cents, menu item ids and image links. Both
 * are plain values built with no I/O, so they can stand in wherever these response types are
 * expected without network or storage. The account's shopUuid is the fixed string "123", while the
 * program's comes from shopId as a decimal string, so the two match only when shopId is 123.
 */
package com.torrovik.feature.shoployalty.data.repository

import com.torrovik.feature.shoployalty.data.model.account.AccountResponse
import com.torrovik.feature.shoployalty.data.model.program.ProgramMilestoneResponse
import com.torrovik.feature.shoployalty.data.model.program.ProgramResponse
import com.torrovik.feature.shoployalty.data.model.program.RewardItemResponse

/**
 * The point fields reconcile: currentBalance 10 plus pendingPoints 90 equals totalPointsEarned
 * 100, with totalPointsRedeemed 0. An empty milestones list means this account response carries no
 * per-milestone entries of its own.
 */
val CURRENT_BALANCE_MOCK = AccountResponse(
    shopUuid = "123",
    isEnrolled = true,
    currentBalance = 10,
    totalPointsEarned = 100,
    pendingPoints = 90,
    totalPointsRedeemed = 0,
    milestones = emptyList(),
)

/**
 * Only shopId and isLoyaltyEnabled vary; points per dollar, colour and milestones are fixed. Milestones rise
 * in both tierOrder and requiredPoints, and each reward's requiredPoints equals its milestone's.
 * Silver has two rewards at 250 points priced 1200 and 700 cents. With balance 10,
 * Milestone.isUnlocked would be false for both tiers.
 */
fun mockProgramResponse(
    shopId: Int,
    isLoyaltyEnabled: Boolean,
): ProgramResponse = ProgramResponse(
    shopUuid = shopId.toString(),
    isLoyaltyEnabled = isLoyaltyEnabled,
    pointsPerDollar = 10,
    shopColor = "#FF5500",
    milestones = listOf(
        ProgramMilestoneResponse(
            id = 1,
            tierOrder = 1,
            name = "Bronze",
            pointsRequired = 100,
            rewards = listOf(
                RewardItemResponse(
                    id = 1,
                    menuItemId = "2",
                    name = "Free Slice",
                    description = "One free slice of pizza",
                    basePriceCents = 350,
                    pointsRequired = 100,
                    tier = "bronze",
                    allowedVariantIds = listOf(),
                    modifierGroups = listOf(),
                    image = "https://food-images.example/images/2024/02/buddahbowl-1.png",
                ),
            ),
        ),
        ProgramMilestoneResponse(
            id = 2,
            tierOrder = 2,
            name = "Silver",
            pointsRequired = 250,
            rewards = listOf(
                RewardItemResponse(
                    id = 2,
                    menuItemId = "3",
                    name = "Free Small Pizza",
                    description = "One free small pizza",
                    basePriceCents = 1_200,
                    pointsRequired = 250,
                    tier = "silver",
                    allowedVariantIds = listOf(),
                    modifierGroups = listOf(),
                    image = "https://food-images.example/images/2021/07/classic-margherita-pizza.jpg",
                ),
                RewardItemResponse(
                    id = 3,
                    menuItemId = "4",
                    name = "Free Small Pizza 2",
                    description = "One free small pizza",
                    basePriceCents = 700,
                    pointsRequired = 250,
                    tier = "silver",
                    allowedVariantIds = listOf(),
                    modifierGroups = listOf(),
                    image = "https://food-images.example/images/2021/07/classic-margherita-pizza.jpg",
                ),
            ),
        ),
    ),
)
