/*
 * Typed wrapper over one private SharedPreferences file that holds theme, language, consent flags,
 * list layout and permission-prompt counters. Each property reads with a fixed default when its
 * key is absent and writes through the core-ktx edit block, which applies the change
 * asynchronously. Account sets, missing-field sets and the preview mode are stored as strings:
 * JSON through Gson, or the enum name. They are parsed again on every read. Separate Config
 * instances share state only through this file, so they all see the same values.
 */
package com.zentarel.manager.backup.merger.common.utils

import android.accounts.Account
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zentarel.manager.backup.merger.domain.enums.ListPreviewType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Config(context: Context) {

    /**
     * All keys below live in this one file, so two properties must never reuse a key.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(
        "video_to_mp3_preference",
        Context.MODE_PRIVATE
    )

    companion object {
        fun newInstance(context: Context): Config {
            return Config(context)
        }
    }
    /**
     * The default -1 equals AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so until a theme is saved,
     * ContactApp passes follow-system to setDefaultNightMode.
     */
    var appTheme: Int
        get() = prefs.getInt("app_theme_type", -1)

        set(selectedTheme) = prefs.edit {
            putInt("app_theme_type", selectedTheme)
        }

    var isShowContactIfPhoneNumberAvailable: Boolean
        get() = prefs.getBoolean("is_show_contact_if_phone_number_available", false)
        set(showContactIfPhoneNumberAvailable) =
            prefs.edit {
                putBoolean(
                    "is_show_contact_if_phone_number_available",
                    showContactIfPhoneNumberAvailable
                )
            }

    var isPrivacyPolicyAccepted: Boolean
        get() = prefs.getBoolean("is_privacy_policy_accepted", false)
        set(isPrivacyPolicyAccepted) = prefs.edit {
            putBoolean("is_privacy_policy_accepted", isPrivacyPolicyAccepted)
        }

    var isLanguageSelected: Boolean
        get() = prefs.getBoolean("is_language_selected", false)
        set(isSelected) = prefs.edit {
            putBoolean("is_language_selected", isSelected)
        }

    var isRateApp: Boolean
        get() = prefs.getBoolean("is_rate_app", false)
        set(isRateApp) = prefs.edit {
            putBoolean("is_rate_app", isRateApp)
        }

    fun isLocationSwitch() = prefs.getBoolean("pref_location", false)

    fun setLocationSwitch(isLocationSwitch: Boolean) = prefs.edit {
        putBoolean("pref_location", isLocationSwitch)
    }



    /**
     * Stored as a Gson JSON array of Account objects and read back as a List, because the
     * TypeToken names List rather than Set.
     */
    var visibleContactAccounts: Set<Account>?
        get() {
        val accountListJson = prefs.getString("visible_account_contact", null)
        // A missing key yields null, which is different from an empty set stored as "[]".
        return if (accountListJson != null) {
            val gson = Gson()
            val accountType = object : TypeToken<List<Account>>() {}.type
            // A stored null set is serialized as "null" and parses back to null
            val accountList: List<Account>? = gson.fromJson(accountListJson, accountType)

            // toSet drops any duplicate accounts that were written.
            accountList?.toSet()
        } else
            null
    }
        set(set) {
        prefs.edit {
            putString(
                "visible_account_contact",
                Gson().toJson(set)
            )
        }
    }

    /**
     * The elvis fallback only satisfies the nullable return type of getString, since the "en"
     * default already covers a missing key.
     */
    var selectedLanguage: String
        get() = prefs.getString("selected_language", "en")?:"en"
        set(selectedLanguage) = prefs.edit {
            putString("selected_language", selectedLanguage)
        }

    /**
     * -1 marks that no consent time has been recorded. Any stored value, including 0, reads back
     * as written.
     */
    fun getAdsConsentApprovedTime() = prefs.getLong("ads_consent_approve_time", -1)

    fun setAdsConsentApprovedTime(adsConsentApprovedTime: Long) {
        prefs.edit {
            putLong("ads_consent_approve_time", adsConsentApprovedTime)
        }
    }
    /**
     * This counter and the two ask counters below start at 0 and change only when a caller assigns
     * a new value. Nothing here increments or caps them.
     */
    var locationConsentShowCount: Int
        get() = prefs.getInt("location_consent_show_count", 0)
        set(locationConsentShowCount) {
        prefs.edit {
            putInt("location_consent_show_count", locationConsentShowCount)
        }
    }
    var overlayPermissionAskCount: Int
        get() = prefs.getInt("overlay_permission_ask_count", 0)
        set(overlayPermissionAskCount) {
        prefs.edit {
            putInt("overlay_permission_ask_count", overlayPermissionAskCount)
        }
    }

    var phoneCallPermissionAskCount: Int
        get() = prefs.getInt("phone_call_permission_ask_count", 0)
        set(phoneCallPermissionAskCount) {
        prefs.edit {
            putInt("phone_call_permission_ask_count", phoneCallPermissionAskCount)
        }
    }
    var listPreviewType: ListPreviewType
        get() {

        val listPreview = prefs.getString("list_preview_type", "Grid")
        // valueOf throws IllegalArgumentException if the stored text is not a constant name. The
        // setter stores mode.name, so values written through it read back unchanged.
        val listPreviewType = ListPreviewType.valueOf(listPreview?:"Grid")
        return listPreviewType
    }
        set(mode) {
        prefs.edit {
            putString("list_preview_type", mode.name)
        }
    }

    fun getMissingFields(): Set<String> {
        val gson = Gson()
        val type: Type = object : TypeToken<Set<String>>() {}.type
        // The ?: emptySet() covers a null result from Gson. A stored JSON array is read as a Set,
        // so it comes back without duplicates.
        return gson.fromJson(prefs.getString("contact_missing_fields", "")?:"", type)?: emptySet()
    }

    fun setMissingFields(fields: Set<String>) {
        prefs.edit{
            putString("contact_missing_fields", Gson().toJson(fields))
        }
    }
}
