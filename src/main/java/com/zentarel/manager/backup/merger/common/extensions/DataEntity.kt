/*
 * Turns contact data entities into display labels and readable text. The label function picks a
 * string resource from the entity's type, or from the protocol for Im, and wraps it in
 * StringValue, falling back to StringValue.Empty. The other three functions each build one display
 * string from an Address, EventDate or Organization without touching any shared state.
 */
package com.zentarel.manager.backup.merger.common.extensions

import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.StringValue
import contacts.core.entities.Im
import contacts.core.entities.Address
import contacts.core.entities.Organization
import contacts.core.entities.Phone
import contacts.core.entities.Email
import contacts.core.entities.Event
import contacts.core.entities.Relation
import contacts.core.entities.EventDate
import contacts.core.entities.DataEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Type values are matched by their enum ordinal.
fun DataEntity.getStringIdFromEntityTypeIfAvailable(): StringValue {
    // Stays null for an entity outside the six handled types, for a null type or protocol, or for
    // an ordinal with no listed branch.
    val stringId: Int? = when (this) {
        is Address -> {
            // Ordinals follow the declaration order of the library's enum constants, so the same
            // number means a different label per type: 0 is home here but mobile for Phone and
            // birthday for Event.
            when (this.type?.ordinal) {
                0 -> R.string.home
                1 -> R.string.work
                2 -> R.string.other
                3 -> R.string.custom
                else -> null
            }
        }

        is Email -> {
            when (this.type?.ordinal) {
                0 -> R.string.home
                1 -> R.string.work
                2 -> R.string.other
                3 -> R.string.custom
                else -> null
            }
        }

        is Event -> {
            when (this.type?.ordinal) {
                0 -> R.string.birthday
                1 -> R.string.anniversary
                2 -> R.string.other
                3 -> R.string.custom
                else -> null
            }
        }

        is Im -> {
            // Unlike the other branches, this type is read through protocol rather than type.
            when (this.protocol?.ordinal) {
                0 -> R.string.aim
                1 -> R.string.msn
                2 -> R.string.yahoo
                3 -> R.string.skype
                4 -> R.string.qq
                5 -> R.string.hangouts
                6 -> R.string.icq
                7 -> R.string.jabber
                8 -> R.string.custom
                else -> null
            }
        }

        is Phone -> {
            // The Phone list runs from 0 to 20, e.g. ordinal 17 gives work_mobile and 8 gives
            // custom, while an ordinal of 21 or above gives no label.
            when (this.type?.ordinal) {
                0 -> R.string.mobile
                1 -> R.string.work
                2 -> R.string.home
                3 -> R.string.main
                4 -> R.string.fax_work
                5 -> R.string.fax_home
                6 -> R.string.pager
                7 -> R.string.other
                8 -> R.string.custom
                9 -> R.string.callback
                10 -> R.string.car
                11 -> R.string.company
                12 -> R.string.isdn
                13 -> R.string.other_fax
                14 -> R.string.radio
                15 -> R.string.telex
                16 -> R.string.tty_tdd
                17 -> R.string.work_mobile
                18 -> R.string.work_pager
                19 -> R.string.assistant
                20 -> R.string.mms
                else -> null
            }
        }

        is Relation -> {
            when (this.type?.ordinal) {
                0 -> R.string.assistant
                1 -> R.string.brother
                2 -> R.string.child
                3 -> R.string.domestic_partner
                4 -> R.string.father
                5 -> R.string.friend
                6 -> R.string.manager
                7 -> R.string.mother
                8 -> R.string.parent
                9 -> R.string.partner
                10 -> R.string.referred_by
                11 -> R.string.relative
                12 -> R.string.sister
                13 -> R.string.spouse
                14 -> R.string.custom
                else -> null
            }
        }

        else -> null
    }

    // Callers always get a StringValue back, never null.
    return if (stringId != null) {
        StringValue.StringResource(stringId)
    } else {
        StringValue.Empty
    }
}

/**
 * Street, city, region, postcode and country are joined in that order with ", ", dropping null or
 * blank ones; street "1 Main St", a blank city and country "UK" give "1 Main St, UK", and all
 * blank gives an empty string.
 */
fun Address.toReadableAddress(): String {
    return listOf(this.street, this.city, this.region, this.postcode, this.country)
        .filter { !it.isNullOrBlank() }
        .joinToString(", ")
}

fun EventDate.toReadableDate(): String {
    // The calendar starts at the current time, so fields not set here keep today's values; with no
    // year the current year is used, which the year-free pattern does not print anyway.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, this.dayOfMonth)
    // Calendar.MONTH is zero-based, so month must be too. For example, month = 11, dayOfMonth = 25 and year = 2020
    // give "25 Dec, 2020", and without a year "25 December".
    calendar.set(Calendar.MONTH, this.month)
    var df = "dd MMMM"
    if (this.year != null) {
        calendar.set(Calendar.YEAR, this.year!!)
        df = "dd MMM, yyyy"
    }
    // Locale.US keeps month names in English whatever the device locale is.
    val dateFormat = SimpleDateFormat(df, Locale.US)
    return dateFormat.format(calendar.timeInMillis)
}

fun Organization.toReadableOrganization(): String {
    // Parts are joined in the order title, company, department, skipping blank ones.
    return listOf(
        this.title ?: "", this.company ?: "", this.department ?: ""
    )
        .filter { !it.isNullOrBlank() }
        .joinToString(", ")
}
