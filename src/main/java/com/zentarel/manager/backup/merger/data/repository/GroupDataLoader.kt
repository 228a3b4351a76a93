package com.zentarel.manager.backup.merger.data.repository

import contacts.core.entities.z
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactRepositoryImpl.getGroupDataFromGroupMemberShip(groupMembershipList: List<z>) =
    withContext(Dispatchers.IO) {
        // Memberships mapping to null are dropped, so the result can be shorter than the input.
        groupMembershipList.mapNotNull { groupMembership -> org.greenrobot.eventbus.i.E(groupMembership, contacts) }
    }
