/*
 * Defines the app's shared named constants in a companion object: mostly string keys, one integer
 * and two mutable flags. Because the `const val` entries are compile-time constants, they are
 * inlined where they are used. The two `var` flags are ordinary process-wide state that any code
 * can read and write, and `AppOpenManagerNew` reads `IS_SPLASH_SCREEN`.
 */
package com.zentarel.manager.backup.merger.common

/**
 * Callers use `Constants.NAME` through the companion; the class itself declares nothing else.
 */
class Constants {
    companion object {
        const val TITLE = "title"
        const val TEXT = "text"
        const val POSITIVE_TEXT = "positive_text"
        const val NEGATIVE_TEXT = "negative_text"
        const val FILE_PATH_LIST = "file_path_list"
        const val FILE_NAME = "file_name"
        const val TYPE = "type"

        const val IS_PRIVACY_POLICY_ACCEPTED = "is_privacy_policy_accepted"
        const val IS_LANGUAGE_SELECTED = "is_language_selected"
        const val SELECTED_LANGUAGE = "selected_language"
        const val ADS_CONSENT_APPROVE_TIME = "ads_consent_approve_time"
        const val CONTACT_MISSING_FIELDS = "contact_missing_fields"
        const val ONLY_CONTACT_WITH_PHONE_NUMBER = "only_contact_with_phone_number"
        const val APP_THEME_TYPE = "app_theme_type"
        const val LIST_PREVIEW_TYPE = "list_preview_type"
        const val CONTACT_PRIMARY_COLOR = "contact_primary_color"
        const val PHONE_CALL_PERMISSION_ASK_COUNT = "phone_call_permission_ask_count"
        const val OVERLAY_PERMISSION_ASK_COUNT = "overlay_permission_ask_count"
        const val LOCATION_CONSENT_SHOW_COUNT = "location_consent_show_count"
        const val IS_RATE_APP = "is_rate_app"

        const val COMMON_CONTACT_DATA_TYPE = "common_contact_data_type"

        const val CONTACT_MISSING_DATA_TYPE = "contact_missing_data_type"
        const val CONTACT_ID = "contact_id"
        const val CONTACT_ID_LIST = "contact_id_list"
        const val CONTACT = "contact"
        const val CONTACT_LIST = "contact_list"
        const val IS_FROM_NOTIFICATION = "is_from_notification"
        const val IS_FROM_SETTING = "is_from_setting"
        const val IS_SHOW_CONTACT_IF_PHONE_NUMBER_AVAILABLE = "is_show_contact_if_phone_number_available"
        const val IS_SHOW_REMOVE_OPTION = "is_show_remove_option"
        const val EXISTING_DATA_ENTITY = "existing_data_entity"
        const val RAW_CONTACT_ID = "raw_contact_id"
        const val IS_PICK_FOR_FAVORITE_CONTACT = "is_pick_for_favorite_contact"
        const val CONTACT_RESTORE_WORKER_TAG = "contact_restore_worker_tag"
        const val REMINDER_ID = "reminder_id"
        const val PARTNER_LIST = "partner_list"
        const val PREFS_KEY = "video_to_mp3_preference"
        const val WEB_TITLE = "web_title"
        const val WEB_URL = "web_url"
        const val CONTACT_NAME = "contact_name"

        /**
         * This is the only `Int` among the constants; all the others are strings or booleans.
         */
        const val CONTACT_GRID_SIZE = 4
        const val CONTACT_ACCOUNT_LIST = "contact_account_list"
        const val CONTACT_ACCOUNT = "contact_account"

        const val DESCRIPTION = "description"
        const val VALUE = "value"
        const val CUSTOM_LABEL = "custom_label"

        const val VISIBLE_ACCOUNT_CONTACT = "visible_account_contact"

        const val CONTACT_PICK_COUNT_LIMIT = "contact_pick_count_limit"

        /**
         * The value includes the `.db` extension, so it is a full file name.
         */
        const val DATABASE_NAME = "contact_delete_database.db"

        /**
         * These are `var`, not `const`, so they can change at runtime. They live only in memory,
         * are reset when the process restarts, and are read and written without synchronization.
         */
        var IS_INTRO_INTERSTITIAL_SHOW= false
        /**
         * While this is true, `AppOpenManagerNew` skips `fetchAd` on both of its foreground paths.
         */
        var IS_SPLASH_SCREEN = false

        const val PREF_LOCATION = "pref_location"

    }
}
