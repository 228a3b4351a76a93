/*
 * Holds one dated event of a contact; every field may be null.
 */
package com.zentarel.manager.backup.merger.domain.model

data class EventData(val id: Long?, val date: String?, val type: String?)
