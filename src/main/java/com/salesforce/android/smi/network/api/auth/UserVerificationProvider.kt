package com.salesforce.android.smi.network.api.auth

/**
 * Handles the server's user verification requests; registered through
 * CoreClient.registerUserVerificationProvider. The app registers none.
 */
public interface UserVerificationProvider
