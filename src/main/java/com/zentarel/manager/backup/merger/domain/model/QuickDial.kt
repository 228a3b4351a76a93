package com.zentarel.manager.backup.merger.domain.model

data class QuickDial(val id: Int, val number: String? = null, val name: String? = null) {

    /**
     * True only when both number and name are non-null; the id alone never makes a slot set.
     */
    fun isQuickDialSet(): Boolean {
        return number != null && name != null
    }
}
