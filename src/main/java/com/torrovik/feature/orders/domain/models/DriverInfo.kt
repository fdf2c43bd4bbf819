/*
 * Holds a driver's name, phone number, map coordinates and vehicle make and model, and every field
 * is nullable.
 */
package com.torrovik.feature.orders.domain.models

data class DriverInfo(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val vehicle: Vehicle?,
) {

    data class Vehicle(
        val make: String?,
        val model: String?,
    )
}
