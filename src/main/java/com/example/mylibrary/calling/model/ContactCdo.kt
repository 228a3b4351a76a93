/*
 * Holds a contact's id, name suffix and two optional photo URIs, with value equality over all four
 * fields so that equal instances also hash alike in sets and map keys.
 */
package com.example.mylibrary.calling.model

class ContactCdo(
    val nameSuffix: String,
    val contactId: Int,
    val contactPhotoUri: String?,
    val contactPhotoThumbUri: String?
) {

    /**
     * Starts from contactId and folds in each other field with multiplier 31; a null URI adds 0.
     */
    override fun hashCode(): Int {
        var result = contactId
        result = 31 * result + nameSuffix.hashCode()
        result = 31 * result + (contactPhotoUri?.hashCode() ?: 0)
        result = 31 * result + (contactPhotoThumbUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactCDO(contactId=$contactId, nameSuffix=$nameSuffix, contactPhotoUri=$contactPhotoUri, contactPhotoThumbUri=$contactPhotoThumbUri)"
    }

    /**
     * Compares the same four fields that hashCode uses, so objects that are equal here also have
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactCdo) return false

        if (contactId != other.contactId) return false
        if (nameSuffix != other.nameSuffix) return false
        if (contactPhotoUri != other.contactPhotoUri) return false
        if (contactPhotoThumbUri != other.contactPhotoThumbUri) return false

        return true
    }
}
