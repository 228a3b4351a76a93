/*
 * Holds one e-mail entry of a contact; every field may be null.
 */
package com.zentarel.manager.backup.merger.domain.model

data class EmailData(val id: Long?, val address: String?, val type: String?)
