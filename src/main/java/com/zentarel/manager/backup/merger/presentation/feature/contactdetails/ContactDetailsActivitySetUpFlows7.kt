package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import com.zentarel.manager.backup.merger.R

import contacts.core.Q0
import contacts.core.W
import contacts.core.W0
import contacts.core.e1
import contacts.core.entities.F0
import contacts.core.entities.G0
import contacts.core.entities.J0
import contacts.core.entities.N0
import contacts.core.entities.R0
import contacts.core.entities.f1
import contacts.core.entities.i1
import contacts.core.entities.p1
import contacts.core.i0
import contacts.core.l0
import contacts.core.o0
import contacts.core.v0
import contacts.core.y0

/**
 * The dialog hands back an F0. Only an N0 is forwarded to the view model; any other instance is
 * dropped silently.
 */
private fun ContactDetailsActivity.addNameEntity(dataEntity: F0) {
    if (dataEntity is N0) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * Same rule as addNameEntity: only a G0 reaches the view model.
 */
private fun ContactDetailsActivity.addAddressEntity(dataEntity: contacts.core.entities.d) {
    if (dataEntity is G0) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * Only a J0 reaches the view model; other instances are ignored.
 */
private fun ContactDetailsActivity.addEventEntity(dataEntity: contacts.core.entities.r) {
    if (dataEntity is J0) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * Only an R0 reaches the view model; other instances are ignored.
 */
private fun ContactDetailsActivity.addOrganizationEntity(dataEntity: f1) {
    if (dataEntity is R0) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * Opens the input dialog that matches the source type. Because when is a statement here, a type
 * that no branch matches opens nothing. If one listed type extends another, the first matching
 * branch wins, so order matters.
 */
internal suspend fun ContactDetailsActivity.handleNewDataRequest(accountDataSimpleDataSourceType: contacts.core.b) {
    when (accountDataSimpleDataSourceType) {
        is y0 -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = i1.MOBILE,
                title = getString(R.string.add_phone)
            )
        }

        is contacts.core.I -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = contacts.core.entities.k.HOME,
                title = getString(R.string.add_email)
            )
        }

        is W -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = contacts.core.entities.D.MSN,
                title = getString(R.string.add_im)
            )
        }


        is W0 -> {
            // No default type is passed for this kind, unlike the branches above.
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_sip)
            )
        }

        is l0 -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_nickname)
            )
        }

        is o0 -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_note)
            )
        }

        is Q0 -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = p1.PARENT,
                title = getString(R.string.add_relation)
            )
        }

        is e1 -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_website)
            )
        }

        is contacts.core.K -> {
            //show a dialog to save event
            EditContactEventFragment.newInstance(defaultDataEntity = J0(), defaultDataType = contacts.core.entities.q.BIRTHDAY) { dataEntity ->
                addEventEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }

        is contacts.core.e -> {
            //show a dialog to save address
            EditContactAddressFragment.newInstance(defaultDataEntity = G0()) { dataEntity ->
                addAddressEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }

        is i0 -> {
            //show a dialog to save name
            EditContactNameFragment.newInstance(defaultDataEntity = N0()) { dataEntity ->
                addNameEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }

        is v0 -> {
            //show a dialog to save organization
            EditContactOrganizationFragment.newInstance(defaultDataEntity = R0()) { dataEntity ->
                addOrganizationEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }
    }
}
