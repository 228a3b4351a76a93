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
     * Every value below lives in this file, so renaming it loses all saved settings.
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
     * The default -1 reaches AppCompatDelegate.setDefaultNightMode at startup, where it means
     * follow the system, so an unset theme tracks the device.
     */
    fun getAppTheme() = prefs.getInt("app_theme_type", -1)

    /**
     * core-ktx edit applies asynchronously by default. Reads in this process see the new value at
     * once, but the write to disk can finish later.
     */
    fun setAppTheme(selectedTheme: Int) = prefs.edit {
        putInt("app_theme_type", selectedTheme)
    }

    fun isShowContactIfPhoneNumberAvailable() =
        prefs.getBoolean("is_show_contact_if_phone_number_available", false)

    fun isPrivacyPolicyAccepted() = prefs.getBoolean("is_privacy_policy_accepted", false)

    fun setPrivacyPolicyAccepted(isPrivacyPolicyAccepted: Boolean) = prefs.edit {
        putBoolean("is_privacy_policy_accepted", isPrivacyPolicyAccepted)
    }

    fun isLanguageSelected() = prefs.getBoolean("is_language_selected", false)

    fun setLanguageSelected(isSelected: Boolean) = prefs.edit {
        putBoolean("is_language_selected", isSelected)
    }

    fun setShowContactIfPhoneNumberAvailable(showContactIfPhoneNumberAvailable: Boolean) =
        prefs.edit {
            putBoolean(
                "is_show_contact_if_phone_number_available",
                showContactIfPhoneNumberAvailable
            )
        }

    fun isRateApp() = prefs.getBoolean("is_rate_app", false)

    fun setRateApp(isRateApp: Boolean) = prefs.edit {
        putBoolean("is_rate_app", isRateApp)
    }

    fun isLocationSwitch() = prefs.getBoolean("pref_location", false)

    fun setLocationSwitch(isLocationSwitch: Boolean) = prefs.edit {
        putBoolean("pref_location", isLocationSwitch)
    }



    /**
     * Null means the key was never written. The set is stored as a JSON array and read back as a
     * list, so duplicates collapse.
     */
    fun getVisibleContactAccounts(): Set<Account>? {
        val accountListJson = prefs.getString("visible_account_contact", null)
        return if (accountListJson != null) {
            val gson = Gson()
            val accountType = object : TypeToken<List<Account>>() {}.type
            // A stored null set is serialized as "null" and parses back to null
            val accountList: List<Account>? = gson.fromJson(accountListJson, accountType)

            accountList?.toSet()
        } else
            null
    }
    fun setVisibleContactAccounts(set: Set<Account>?) {
        prefs.edit {
            putString(
                "visible_account_contact",
                Gson().toJson(set)
            )
        }
    }

    /**
     * Falls back to "en" both when the key is missing and when a null was stored.
     */
    fun getSelectedLanguage() = prefs.getString("selected_language", "en")?:"en"

    fun setSelectedLanguage(selectedLanguage: String) = prefs.edit {
        putString("selected_language", selectedLanguage)
    }

    /**
     * -1 means consent has never been approved.
     */
    fun getAdsConsentApprovedTime() = prefs.getLong("ads_consent_approve_time", -1)

    fun setAdsConsentApprovedTime(adsConsentApprovedTime: Long) {
        prefs.edit {
            putLong("ads_consent_approve_time", adsConsentApprovedTime)
        }
    }
    /**
     * Counters start at 0. Setters overwrite the value, so callers must read, add and write back
     * themselves.
     */
    fun getLocationConsentShowCount() = prefs.getInt("location_consent_show_count", 0)

    fun setLocationConsentShowCount(locationConsentShowCount: Int) {
        prefs.edit {
            putInt("location_consent_show_count", locationConsentShowCount)
        }
    }
    fun getOverlayPermissionAskCount() = prefs.getInt("overlay_permission_ask_count", 0)

    fun setOverlayPermissionAskCount(overlayPermissionAskCount: Int) {
        prefs.edit {
            putInt("overlay_permission_ask_count", overlayPermissionAskCount)
        }
    }

    fun getPhoneCallPermissionAskCount() = prefs.getInt("phone_call_permission_ask_count", 0)

    fun setPhoneCallPermissionAskCount(phoneCallPermissionAskCount: Int) {
        prefs.edit {
            putInt("phone_call_permission_ask_count", phoneCallPermissionAskCount)
        }
    }
    /**
     * valueOf throws IllegalArgumentException for any stored text that is not a ListPreviewType
     * constant name. Renaming a constant, or the "Grid" default, breaks reading.
     */
    fun getListPreviewType(): ListPreviewType{

        val listPreview = prefs.getString("list_preview_type", "Grid")
        val listPreviewType = ListPreviewType.valueOf(listPreview?:"Grid")
        return listPreviewType
    }

    fun setListPreviewType(mode: ListPreviewType) {
        prefs.edit {
            putString("list_preview_type", mode.name)
        }
    }

    /**
     * With nothing stored, "" is parsed. Gson returns null for empty input, which becomes an empty
     * set.
     */
    fun getMissingFields(): Set<String> {
        val gson = Gson()
        val type: Type = object : TypeToken<Set<String>>() {}.type
        return gson.fromJson(prefs.getString("contact_missing_fields", "")?:"", type)?: emptySet()
    }

    fun setMissingFields(fields: Set<String>) {
        prefs.edit{
            putString("contact_missing_fields", Gson().toJson(fields))
        }
    }
}
