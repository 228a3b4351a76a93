package com.zentarel.manager.backup.merger.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.enums.ContactOptionType
import contacts.core.entities.ExistingDataEntity

/**
 * A row of the contact details list: a section header, one data entry of the contact (a phone,
 * an e-mail, ...) or an option row (ringtone, groups).
 */
sealed class ContactDetailItem {
    data class Header(@StringRes val titleId: Int) : ContactDetailItem()

    /** Parcelable, so a list of them can travel in a fragment's arguments. */
    data class ContactDetail(val existingDataEntity: ExistingDataEntity) : ContactDetailItem(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(existingDataEntity, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ContactDetail> {
                override fun createFromParcel(source: Parcel): ContactDetail = ContactDetail(
                    source.readParcelable<ExistingDataEntity>(ContactDetail::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<ContactDetail?> = arrayOfNulls(size)
            }
        }
    }

    data class ContactOption(
        @DrawableRes val drawableId: Int,
        @StringRes val titleId: Int,
        val value: StringValue,
        val type: ContactOptionType
    ) : ContactDetailItem()
}
