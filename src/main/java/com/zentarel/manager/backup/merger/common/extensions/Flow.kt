package com.zentarel.manager.backup.merger.common.extensions

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Group

/**
 * Returns the list of [View]s contained by this [Flow] based on [Flow.getReferencedIds].
 */
fun Flow.referencedViews(): List<View> {
    // The search starts from rootView. Ids not found there are skipped, so the list can be shorter
    // than referencedIds.
    return this.referencedIds.asList().mapNotNull { rootView.findViewById<View>(it) }
}

/**
 * Returns the list of [View]s contained by this [Group] based on [Group.getReferencedIds].
 */
fun Group.referencedViews(): List<View> {
    return this.referencedIds.asList().mapNotNull { rootView.findViewById<View>(it) }
}
