/*
 * Stores a List<EmailData> in one TEXT column as a Gson JSON array and reads it back, using a
 * TypeToken so elements deserialize as EmailData rather than generic maps.
 */
package com.zentarel.manager.backup.merger.data.database.convertors

import androidx.room.TypeConverter
import com.zentarel.manager.backup.merger.domain.model.EmailData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EmailDataConvertor {

    @TypeConverter
    fun fromEmailDataList(emailData: List<EmailData>): String {
        return Gson().toJson(emailData)
    }

    @TypeConverter
    fun toEmailDataList(emailData: String): List<EmailData> {
        val type = object : TypeToken<List<EmailData>>() {}.type
        return Gson().fromJson(emailData, type)
    }
}
