/*
 * Holds a string whose meaning depends on the constructor used. The Context constructor stores a
 * report URL, the no-argument one starts with null, and the String one stores the given text,
 * which toString returns.
 */
package com.gartaren.speedtest.core.log

import android.content.Context

import com.microsoft.clarity.models.DynamicConfig

class LogBuffer {
    var data: String? = null
    val type: Int

    constructor(context: Context) {
        type = 1
        data = if (DynamicConfig.isFetched(context)) {
            DynamicConfig(context).reportUrl
        } else {
            "https://www.clarity.ms/"
        }
    }

    constructor() {
        type = 0
    }

    fun append(message: String) {
        synchronized(this) {
            // The when has only an else branch, so every type appends a timestamped line, starting
            // from empty text when data is null.
            when (type) {
                else -> data = (data ?: "") + System.currentTimeMillis().toString() + " " + message + "\n"
            }
        }
    }

    constructor(t: String?) {
        type = 2
        data = t
    }

    override fun toString(): String {
        return when (type) {
            2 -> {
                // Throws if a type-2 buffer was built with null.
                data!!
            }
            else -> super.toString()
        }
    }
}
