/*
 * Declares one method that injects dependencies into a given PersonalInfoActivity instance.
 */
package com.torrovik.feature.account.presentation.personalinfo;

public interface PersonalInfoActivity_GeneratedInjector {
  void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}
