/*
 * Room DAO for DatabaseCarousel rows; every operation it has is inherited from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel

@Dao
abstract class CarouselDao : UpsertBaseDao<DatabaseCarousel>()
