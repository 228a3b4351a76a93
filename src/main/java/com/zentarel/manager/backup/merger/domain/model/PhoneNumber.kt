/*
 * Mutable, open phone number record whose fields all have defaults, so it can be built empty.
 */
package com.zentarel.manager.backup.merger.domain.model

 open class PhoneNumber(
    var id: Long? = null,
    var accountType: String? = "",
    var address: String = "",
    var type: String = "",
    var isDefault: Boolean = false
)
