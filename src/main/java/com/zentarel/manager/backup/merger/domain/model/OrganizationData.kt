/*
 * Holds an organization's nullable id, name and type as one immutable value.
 */
package com.zentarel.manager.backup.merger.domain.model

data class OrganizationData(val id: Long?, val name: String?, val type: String?)
