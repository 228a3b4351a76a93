/*
 * Stores a List<EventData> as a Gson JSON array string and parses it back; the TypeToken subclass
 * keeps the element type so Gson builds EventData objects, not maps.
 */
package com.zentarel.manager.backup.merger.data.database.convertors

import androidx.room.TypeConverter
import com.zentarel.manager.backup.merger.domain.model.EventData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EventDataConvertor {

    @TypeConverter
    fun fromEventDataList(eventData: List<EventData>): String {
        return Gson().toJson(eventData)
    }

    @TypeConverter
    fun toEventDataList(eventData: String): List<EventData> {
        val type = object : TypeToken<List<EventData>>() {}.type
        return Gson().fromJson(eventData, type)
    }
}
