/*
 * Lets Room keep a List<OrganizationData> in a single text column: Gson writes it as a JSON array,
 * and the TypeToken preserves the generic element type so parsing yields OrganizationData entries.
 */
package com.zentarel.manager.backup.merger.data.database.convertors

import androidx.room.TypeConverter
import com.zentarel.manager.backup.merger.domain.model.OrganizationData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OrganizationDataConvertor {
    @TypeConverter
    fun fromOrganizationDataList(organizationData: List<OrganizationData>): String {
        return Gson().toJson(organizationData)
    }

    @TypeConverter
    fun toOrganizationDataList(organizationData: String): List<OrganizationData> {
        val type = object : TypeToken<List<OrganizationData>>() {}.type
        return Gson().fromJson(organizationData, type)
    }
}
