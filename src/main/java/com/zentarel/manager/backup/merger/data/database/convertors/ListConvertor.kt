/*
 * Converts a List<String> to a Gson JSON array string and back, for example an empty list becomes
 * [] and parses back to an empty list.
 */
package com.zentarel.manager.backup.merger.data.database.convertors

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConvertor {
    @TypeConverter
    fun fromPhoneNumber(stringTypeList: List<String>): String = Gson().toJson(stringTypeList)

    @TypeConverter
    fun toPhoneNumber(stringTypeString: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(stringTypeString, type)
    }
}
