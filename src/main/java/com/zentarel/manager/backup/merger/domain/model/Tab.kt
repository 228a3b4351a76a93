/*
 * Pairs a Fragment with the integer nameId used as its tab label.
 */
package com.zentarel.manager.backup.merger.domain.model

import androidx.fragment.app.Fragment

data class Tab(val fragment: Fragment, val nameId: Int)
