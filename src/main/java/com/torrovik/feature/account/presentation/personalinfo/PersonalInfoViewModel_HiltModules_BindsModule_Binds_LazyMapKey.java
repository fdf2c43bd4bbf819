/*
 * Holds the view model's fully qualified class name as a string key, plus a null field typed
 * PersonalInfoViewModel that keeps that type referenced.
 */
package com.torrovik.feature.account.presentation.personalinfo;

public final class PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	public static String lazyClassKeyName="com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel";
	static PersonalInfoViewModel keepFieldType=null;
}
