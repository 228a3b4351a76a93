/*
 * Contract for checking runtime permissions: one boolean check per permission kind, plus two
 * methods that return lists of permission names, one for contacts and one for what is required.
 */
package com.zentarel.manager.backup.merger.domain.repository;

import java.util.List;

public interface PermissionManager {

    public boolean hasContactPermission();

    List<String> getContactPermission();

    List<String> getRequiredPermission();

    public boolean hasNotificationPermission();

    public boolean hasLocationPermission();

    public boolean hasCallPhonePermission();

    public boolean hasOverlayPermission();

    public boolean hasReadPhoneStatePermission();
}
