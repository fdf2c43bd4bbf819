package com.salesforce.android.smi.database.room.migration

import android.content.Context
import androidx.room.migration.Migration
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.database.room.CoreDatabase_AutoMigration_9_10_Impl

/**
 * The migration steps that CoreDatabase's builder registers, in version order. One instance per
 * process, made from the application context.
 */
internal class Migrations private constructor(@Suppress("UNUSED_PARAMETER") context: Context) {
    val allMigrations: Array<Migration> = arrayOf(
        CoreDatabase_AutoMigration_9_10_Impl(),
    )

    companion object Factory : SingletonHolder<Migrations, Context>(::Migrations)
}
