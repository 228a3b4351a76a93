package com.example.onboardingsdk.activities

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.f

class FunctionObserver(val function: Function1<Any?, Any?>) : Observer<Any?>,
    f {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two observers wrapping the same function compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is f &&
            a() == other.a()

    override fun hashCode(): Int = a().hashCode()
    override fun a(): Function<*> = function
}
