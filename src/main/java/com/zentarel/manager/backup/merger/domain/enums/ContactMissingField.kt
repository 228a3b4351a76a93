package com.zentarel.manager.backup.merger.domain.enums

import androidx.annotation.StringRes
import com.zentarel.manager.backup.merger.R

/**
 * A field that the custom missing-field filter can ask for; [fieldNameId] is its chip label. The
 * picked fields are kept by name in Config.getMissingFields/setMissingFields.
 */
enum class ContactMissingField(@StringRes val fieldNameId: Int) {
    NAME(R.string.name),
    PHONE(R.string.phone),
    EMAIL(R.string.email),
    ADDRESS(R.string.address),
    ORGANIZATION(R.string.organization),
    NICKNAME(R.string.nickname),
    NOTE(R.string.note),
    WEBSITE(R.string.website),
    EVENT(R.string.event),
    RELATION(R.string.relation)
}
