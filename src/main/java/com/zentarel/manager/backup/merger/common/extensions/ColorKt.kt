/*
 * Darkens a colour by blending it toward black; the default 0.6 keeps 40% of it.
 */
package com.zentarel.manager.backup.merger.common.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

@ColorInt
fun getDarkerShade(@ColorInt colorInt: Int, factor: Float = 0.6f): Int =
    ColorUtils.blendARGB(colorInt, Color.BLACK, factor)
