/*
 * Serializes a List<PhoneNumber> to a JSON array with Gson and parses it back, with the TypeToken
 * keeping List<PhoneNumber> at runtime so elements come back as PhoneNumber.
 */
package com.zentarel.manager.backup.merger.data.database.convertors

import androidx.room.TypeConverter
import com.zentarel.manager.backup.merger.domain.model.PhoneNumber
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PhoneNumberConvertor {
    @TypeConverter
    fun fromPhoneNumber(phoneNumber: List<PhoneNumber>): String {
        return Gson().toJson(phoneNumber)
    }

    @TypeConverter
    fun toPhoneNumber(phoneNumber: String): List<PhoneNumber> {
        val type = object : TypeToken<List<PhoneNumber>>() {}.type
        return Gson().fromJson(phoneNumber, type)
    }
}
