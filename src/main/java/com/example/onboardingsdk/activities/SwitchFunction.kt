/*
 * Routes one untyped argument to a callback picked by kind. Kind 0 stores a permission flag on
 * OnboardingActivity, and kinds 1–3 forward initialization results and errors to the location SDK
 * objects. Most other kinds cast the argument to a contacts library type, Account or Map.Entry,
 * then read a field or call one member. Each branch casts without checking, so a mistyped argument
 * throws ClassCastException; only kinds 16 and 17 accept null. The result is Unit for kind 0 and
 * otherwise whatever the chosen call or field yields.
 */
package com.example.onboardingsdk.activities

import android.accounts.Account
import com.example.onboardingsdk.locationSDK.sdkInitialization.Monedata
import com.example.onboardingsdk.locationSDK.sdkInitialization.Teragence
import contacts.core.I0
import contacts.core.N0
import contacts.core.T
import contacts.core.c1
import contacts.core.entities.A
import contacts.core.entities.F
import contacts.core.entities.K0
import contacts.core.entities.cursor.i
import contacts.core.entities.g
import contacts.core.entities.l1
import contacts.core.entities.u
import contacts.core.w
import kotlin.collections.n
import kotlin.jvm.functions.Function1
import kotlin.reflect.J

/**
 * Single function object that runs one of several small callbacks, chosen by [kind].
 */
class SwitchFunction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            // An assignment is not an expression in Kotlin, so Unit is returned explicitly to give
            // this branch of the when a value.
            OnboardingActivity.permissionsChecked = it as Boolean
            Unit
        }
        1 -> {
            Monedata.onInitialized(it as Boolean)
        }
        2 -> {
            Teragence.onSuccess(it as String)
        }
        3 -> {
            Teragence.onError(it as Exception)
        }
        4 -> {
            it as N0; it.v()
        }
        5 -> {
            // Builds a new c1 from the argument's a and b with true as the third argument; the
            // argument itself is left as it was.
            it as c1; c1(it.a, it.b, true)
        }
        6 -> {
            it as u; it.id
        }
        7 -> {
            it as F; it.B()
        }
        8 -> {
            android.telephony.a.v(it)
            // always fails
            throw NullPointerException()
        }
        9 -> {
            // Whatever a returns is force-cast to Long, so any other result type throws here.
            it as i; it.a(w(15, it)) as Long
        }
        10 -> {
            it as g; !it.H()
        }
        11 -> {
            // True only when C() returns null and H() is false, whereas kind 10 checks H() alone.
            it as g; it.C() == null && !it.H()
        }
        12 -> {
            // Kinds 12 and 13 are identical and both return groupId.
            it as A; it.groupId
        }
        13 -> {
            it as A; it.groupId
        }
        14 -> {
            it as K0; it.b
        }
        15 -> {
            // Returns the entry's value, which must be a Long or the cast throws.
            it as Map.Entry<*, *>; it.value as Long
        }
        16 -> {
            it as Account?
            if (it != null) {
                J.f(J.D(I0.k, it.name), J.D(I0.l, it.type))
            } else {
                J.l0(
                    J.l0(
                        J.f(J.f0(I0.k), J.f0(I0.l)),
                        J.f(J.C(I0.k, "vnd.sec.contact.phone"), J.C(I0.l, "vnd.sec.contact.phone"))
                    ),
                    J.f(J.C(I0.k, "default"), J.C(I0.l, "com.android.contacts.default"))
                )
            }
        }
        17 -> {
            it as Account?
            if (it != null) {
                // Same shape as kind 16, but built on T.l and T.m instead of I0.k and I0.l.
                J.f(J.D(T.l, it.name), J.D(T.m, it.type))
            } else {
                J.l0(
                    J.l0(
                        J.f(J.f0(T.l), J.f0(T.m)),
                        J.f(J.C(T.l, "vnd.sec.contact.phone"), J.C(T.m, "vnd.sec.contact.phone"))
                    ),
                    J.f(J.C(T.l, "default"), J.C(T.m, "com.android.contacts.default"))
                )
            }
        }
        18 -> {
            it as Account; com.bumptech.glide.d.O(it)
        }
        19 -> {
            it as l1; n.q0(it.g)
        }
        20 -> {
            it as l1; it.t
        }
        21 -> {
            it as l1; n.q0(it.h)
        }
        22 -> {
            it as l1; it.p
        }
        23 -> {
            it as l1; it.l
        }
        24 -> {
            it as l1; n.q0(it.i)
        }
        25 -> {
            it as l1; n.q0(it.s)
        }
        26 -> {
            it as l1; n.q0(it.u)
        }
        27 -> {
            it as l1; it.m
        }
        28 -> {
            it as l1; n.q0(it.k_2)
        }
        else -> {
            // Any kind above 28, or any negative kind, lands here.
            it as l1; n.q0(it.j)
        }
    }
}
