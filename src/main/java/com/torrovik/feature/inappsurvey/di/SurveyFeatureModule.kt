/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.torrovik.feature.inappsurvey.di

interface SurveyFeatureModule
