/*
 * Handles a request to add a new data item to the contact shown in ContactDetailsActivity. The
 * kind of field set requested decides which dialog opens. Phone, email, IM, SIP, nickname, note,
 * relation and website share showNewDataItemDialog, given a preselected type and a title string.
 * Event, address, name and organization each open their own edit fragment, seeded with a fresh
 * New* entity. That fragment's callback passes the result through the matching add*Entity helper,
 * which forwards only New* instances to viewModel.addNewDataEntity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import com.zentarel.manager.backup.merger.R

import contacts.core.AbstractDataFieldSet
import contacts.core.AddressFields
import contacts.core.EmailFields
import contacts.core.EventFields
import contacts.core.ImFields
import contacts.core.NameFields
import contacts.core.NicknameFields
import contacts.core.NoteFields
import contacts.core.OrganizationFields
import contacts.core.PhoneFields
import contacts.core.RelationFields
import contacts.core.SipAddressFields
import contacts.core.WebsiteFields
import contacts.core.entities.AddressEntity
import contacts.core.entities.EmailEntity
import contacts.core.entities.EventEntity
import contacts.core.entities.ImEntity
import contacts.core.entities.NameEntity
import contacts.core.entities.NewAddress
import contacts.core.entities.NewEvent
import contacts.core.entities.NewName
import contacts.core.entities.NewOrganization
import contacts.core.entities.PhoneEntity
import contacts.core.entities.RelationEntity

/**
 * The dialog hands back a NameEntity. Only a NewName is forwarded to the view model; any other
 * instance is dropped silently.
 */
private fun ContactDetailsActivity.addNameEntity(dataEntity: NameEntity) {
    if (dataEntity is NewName) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * Same rule as addNameEntity: only a NewAddress reaches the view model.
 */
private fun ContactDetailsActivity.addAddressEntity(dataEntity: AddressEntity) {
    if (dataEntity is NewAddress) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * Only a NewEvent reaches the view model; other instances are ignored.
 */
private fun ContactDetailsActivity.addEventEntity(dataEntity: EventEntity) {
    if (dataEntity is NewEvent) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * Only a NewOrganization reaches the view model; other instances are ignored.
 */
private fun ContactDetailsActivity.addOrganizationEntity(dataEntity: Any?) {
    // The parameter is Any?, so a null or unrelated callback value fails this check and is dropped
    // in the same way as a non-new organization.
    if (dataEntity is NewOrganization) {
        viewModel.addNewDataEntity(dataEntity)
    }
}

/**
 * There is no else branch, so an AbstractDataFieldSet subclass not listed below falls through the
 * when and nothing happens.
 */
internal suspend fun ContactDetailsActivity.handleNewDataRequest(accountDataSimpleDataSourceType: AbstractDataFieldSet<*>) {
    // Each of the four fragment branches shows its dialog with a null tag. Only the event fragment
    // also receives a default type, BIRTHDAY. The address, name and organization fragments get
    // just the empty entity.
    when (accountDataSimpleDataSourceType) {
        is PhoneFields -> {
            // The generic dialog receives the field set itself, and defaultType is the type
            // preselected for the new item. For example, a phone request opens with MOBILE chosen,
            // and an email request opens with HOME.
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = PhoneEntity.Type.MOBILE,
                title = getString(R.string.add_phone)
            )
        }

        is EmailFields -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = EmailEntity.Type.HOME,
                title = getString(R.string.add_email)
            )
        }

        is ImFields -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = ImEntity.Protocol.MSN,
                title = getString(R.string.add_im)
            )
        }


        is SipAddressFields -> {
            // SIP, nickname, note and website pass null as defaultType, while phone, email, IM and
            // relation pass a concrete type or protocol constant.
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_sip)
            )
        }

        is NicknameFields -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_nickname)
            )
        }

        is NoteFields -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_note)
            )
        }

        is RelationFields -> {
            // A new relation starts with PARENT preselected as its type.
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = RelationEntity.Type.PARENT,
                title = getString(R.string.add_relation)
            )
        }

        is WebsiteFields -> {
            showNewDataItemDialog(
                accountDataSimpleDataSourceType,
                defaultType = null,
                title = getString(R.string.add_website)
            )
        }

        is EventFields -> {
            //show a dialog to save event
            EditContactEventFragment.newInstance(NewEvent(), EventEntity.Type.BIRTHDAY) { dataEntity ->
                addEventEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }

        is AddressFields -> {
            //show a dialog to save address
            EditContactAddressFragment.newInstance(NewAddress()) { dataEntity ->
                addAddressEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }

        is NameFields -> {
            //show a dialog to save name
            EditContactNameFragment.newInstance(NewName()) { dataEntity ->
                addNameEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }

        is OrganizationFields -> {
            //show a dialog to save organization
            EditContactOrganizationFragment.newInstance(NewOrganization()) { dataEntity ->
                addOrganizationEntity(dataEntity)
            }.show(supportFragmentManager, null)
        }
    }
}
