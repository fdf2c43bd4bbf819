/*
 * Groups a category's items and schedules under one delivery method.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class Category(
    val id: CategoryId,
    val name: String,
    val description: String?,
    val deliveryMethod: DeliveryMethod,
    val items: List<Item>,
    val schedules: List<Schedule>
)
