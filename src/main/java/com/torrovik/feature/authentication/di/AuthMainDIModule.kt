/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.torrovik.feature.authentication.di

interface AuthMainDIModule
