package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.DeviceRegistrationStore
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceInfo
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus
import com.salesforce.android.smi.network.data.model.InstallBuild
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The push registration of this device: one token row (id 1) in the core database, kept in
 * [databaseNotificationTokenCache] once read. The row's deviceId is the device's UUID; each
 * write answers it.
 */
internal class InternalDeviceRegistrationStore private constructor(
    private val context: Context,
    private val device: DeviceInfo,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DeviceRegistrationStore {

    private val dao: NotificationTokenDao
        get() = CoreDatabase.getInstance(context).notificationTokenDao()

    private suspend fun token(): DatabaseNotificationToken? =
        databaseNotificationTokenCache ?: withContext(ioDispatcher) { dao.read() }.also { databaseNotificationTokenCache = it }

    override suspend fun delete(): Int = withContext(ioDispatcher) {
        databaseNotificationTokenCache = null
        dao.delete()
    }

    override suspend fun read(firebaseToken: String): String? =
        token()?.takeIf { it.deviceToken == firebaseToken }?.deviceId

    /** The token still to be registered: the stored one while it is unregistered or of an older capabilities version. */
    override suspend fun readUnregistered(): String? = token()?.takeIf {
        it.status == DeviceRegistrationStatus.Unregistered || it.capabilitiesVersion != InstallBuild.capabilitiesVersion
    }?.deviceToken

    /**
     * Stores [firebaseToken] as unregistered. The stored row stays as it is when it already holds
     * this token, unless [force] is set.
     */
    override suspend fun saveUnregistered(firebaseToken: String, force: Boolean): String {
        val stored = token()
        if (stored != null && stored.deviceToken == firebaseToken && !force) return stored.deviceId
        val token = DatabaseNotificationToken(deviceId = device.deviceUUID, deviceToken = firebaseToken)
        withContext(ioDispatcher) { dao.save(token) }
        databaseNotificationTokenCache = token
        return token.deviceId
    }

    override suspend fun updateCapabilityVersion(): String = update {
        dao.updateCapabilityVersion(InstallBuild.capabilitiesVersion)
    }

    override suspend fun updateStatusRegistered(): String = update {
        dao.updateStatus(DeviceRegistrationStatus.Registered)
    }

    /** Runs [block] on the row and answers the device id; the cache is read again afterwards. */
    private suspend fun update(block: suspend () -> Int): String {
        withContext(ioDispatcher) { block() }
        databaseNotificationTokenCache = null
        return token()?.deviceId ?: device.deviceUUID
    }

    companion object {
        /** The last token row read or written; null until read, and after an invalidation. */
        @Volatile
        var databaseNotificationTokenCache: DatabaseNotificationToken? = null

        fun create(context: Context, device: DeviceInfo) = InternalDeviceRegistrationStore(context, device)
    }
}
