/*
 * Chooses one of four qualifier annotation types by the integer a and pairs it with Executor in a
 * Qualified key. It looks that key up through container.m, casts the result to Executor and passes
 * it to A.j.
 */
package com.google.firebase

import androidx.appcompat.widget.u

import com.google.firebase.components.Qualified
import com.google.firebase.components.e

import java.util.concurrent.Executor

import kotlinx.coroutines.A

// Each instance resolves the executor registered under one qualifier annotation.
class h(@JvmField val a: Int) : e {
    override fun e(container: u): Any? {
        return when (a) {
            0 -> {
                // The non-null cast throws if the lookup returns null or a non-Executor.
                A.j(container.m(Qualified(com.google.firebase.annotations.concurrent.a::class.java, Executor::class.java)) as Executor)
            }
            1 -> {
                A.j(container.m(Qualified(com.google.firebase.annotations.concurrent.c::class.java, Executor::class.java)) as Executor)
            }
            2 -> {
                A.j(container.m(Qualified(com.google.firebase.annotations.concurrent.b::class.java, Executor::class.java)) as Executor)
            }
            else -> {
                // Any value outside 0 to 2, negatives included, uses annotation d.
                A.j(container.m(Qualified(com.google.firebase.annotations.concurrent.d::class.java, Executor::class.java)) as Executor)
            }
        }
    }

    /**
     * Names don't match annotation letters: b is index 0 (annotation a), c is 1 (c), d is 2 (b)
     * and e is 3 (d).
     */
    companion object {
        @JvmField
        val b = h(0)
        @JvmField
        val c = h(1)
        @JvmField
        val d = h(2)
        @JvmField
        val e = h(3)
    }
}
