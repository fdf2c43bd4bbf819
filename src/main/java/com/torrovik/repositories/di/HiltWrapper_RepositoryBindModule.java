/*
 * Declares an empty final class with no members in the repository injection package.
 */
package com.torrovik.repositories.di;

public final class HiltWrapper_RepositoryBindModule {}
