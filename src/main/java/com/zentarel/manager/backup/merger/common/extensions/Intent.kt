/*
 * Reads Parcelable values and lists out of an Intent or Bundle by key, choosing the class-taking
 * overload on API 33 and above and the older untyped overload below it, where the result type is
 * inferred from T. Because the functions are inline, that version check runs in each caller, and a
 * missing key yields null.
 */
package com.zentarel.manager.backup.merger.common.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle

inline fun <T> Intent.getParcelizeData(key: String, parcelizeClass: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) this.getParcelableExtra(key, parcelizeClass) else this.getParcelableExtra(key)
}

@Suppress("DEPRECATION")
inline fun <T> Intent.getParcelizeListData(key: String, parcelizeClass: Class<T>): ArrayList<out T>? {
    return if (Build.VERSION.SDK_INT >= 33) this.getParcelableArrayListExtra(key, parcelizeClass) else this.getParcelableArrayListExtra(key)
}

@Suppress("DEPRECATION")
inline fun <T> Bundle.getSerializeData(key: String, parcelizeClass: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) this.getParcelable(key, parcelizeClass) else this.getParcelable(key)
}

inline fun <T> Bundle.getParcelizeData(key: String, parcelizeClass: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) this.getParcelable(key, parcelizeClass) else this.getParcelable(key)
}

inline fun <T> Bundle.getParcelizeListData(key: String, parcelizeClass: Class<T>): ArrayList<out T>? {
    return if (Build.VERSION.SDK_INT >= 33) this.getParcelableArrayList(key, parcelizeClass) else this.getParcelableArrayList(key)
}
