/*
 * Resolves group memberships to their groups on the IO dispatcher, dropping any membership whose
 * lookup returns null.
 */
package com.zentarel.manager.backup.merger.data.repository

import contacts.core.entities.GroupMembership
import contacts.core.util.group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactRepositoryImpl.getGroupDataFromGroupMemberShip(groupMembershipList: List<GroupMembership>) =
    withContext(Dispatchers.IO) {
        groupMembershipList.mapNotNull { groupMembership -> groupMembership.group(contacts) }
    }
