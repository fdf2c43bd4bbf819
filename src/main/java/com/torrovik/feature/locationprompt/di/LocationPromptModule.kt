/*
 * Declares LocationPromptModule, an empty interface with no members or supertypes.
 */
package com.torrovik.feature.locationprompt.di

interface LocationPromptModule
