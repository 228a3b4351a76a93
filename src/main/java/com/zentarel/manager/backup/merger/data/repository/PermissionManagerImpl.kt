/*
 * Answers permission questions for the app from its Context and lists the permissions it should
 * request. The notification answer depends on isTiramisuPlus(): when that is false no check is
 * made and the result is true. Overlay access is checked through Settings rather than as a runtime
 * permission.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.Manifest
import android.content.Context
import android.provider.Settings
import com.zentarel.manager.backup.merger.common.extensions.checkPermission
import com.zentarel.manager.backup.merger.common.extensions.checkPermissions
import com.zentarel.manager.backup.merger.common.extensions.isTiramisuPlus
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager

class PermissionManagerImpl(private val context: Context) : PermissionManager {
    override fun getContactPermission(): List<String> = listOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_ACCOUNTS
    )

    /**
     * Holds the contact permissions plus READ_PHONE_STATE, with POST_NOTIFICATIONS added only when
     * isTiramisuPlus() is true.
     */
    override fun getRequiredPermission(): List<String> = buildList {
        addAll(
            listOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.GET_ACCOUNTS,
            )
        )

        if (isTiramisuPlus()) {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun hasCallPhonePermission() = context.checkPermissions(Manifest.permission.CALL_PHONE)

    /**
     * Checks the same list that getContactPermission returns, so the checked set and the requested
     * set cannot drift apart; FavoriteContactRepositoryImpl gates its system contact access on
     * this result.
     */
    override fun hasContactPermission() = context.checkPermissions(getContactPermission())

    override fun hasLocationPermission() = context.checkPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun hasNotificationPermission(): Boolean {
        return if (isTiramisuPlus()) {
            context.checkPermission(Manifest.permission.POST_NOTIFICATIONS)
        } else true // notification permission is not required in lower versions
    }

    /**
     * Drawing over other apps is a special access the user grants in settings, so it is read
     * through Settings.canDrawOverlays instead of checkPermission.
     */
    override fun hasOverlayPermission() = Settings.canDrawOverlays(context)

    override fun hasReadPhoneStatePermission() =
        context.checkPermissions(Manifest.permission.READ_PHONE_STATE)
}
