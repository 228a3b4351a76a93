package com.zentarel.manager.backup.merger.data.repository

import contacts.core.entities.l1
import ezvcard.d
import ezvcard.g
import ezvcard.property.G
import ezvcard.property.H
import ezvcard.property.J
import ezvcard.property.P
import ezvcard.property.Y
import ezvcard.property.f
import ezvcard.property.g0
import ezvcard.property.p
import ezvcard.property.r
import ezvcard.property.x
import timber.log.Timber
import java.net.URI

internal suspend fun l1.buildVCard(impl: ContactBackupRepositoryImpl): d {
    val vcard = d().apply {

        this.a = g.V4_0
        //properties
        val props = this.b
        // Library enum types are matched by their declaration order.
        for (address in this@buildVCard.g) {
            val addressProperty = ezvcard.property.b().apply {
                run {
                    ezvcard.property.b.j(address.o, this.i)
                    ezvcard.property.b.j(address.n, this.h)
                    ezvcard.property.b.j(address.m, this.g)
                    ezvcard.property.b.j(address.k_2, this.f)
                    ezvcard.property.b.j(address.i_2, this.e)
                    ezvcard.property.b.j(address.h, this.d)
                    this.i().add(
                        when (address.f?.ordinal) {
                            0 -> ezvcard.parameter.a.c
                            1 -> ezvcard.parameter.a.d
                            2 -> ezvcard.parameter.a.f
                            else -> ezvcard.parameter.a.e
                        }
                    )
                }
            }
            props.e(ezvcard.property.b::class.java, addressProperty)
        }
        for (phone in this@buildVCard.h) {
            val phoneNumber = phone.h
            val type =
                when (phone.f?.ordinal) {
                    0 -> ezvcard.parameter.b.d
                    1 -> ezvcard.parameter.b.e
                    else -> ezvcard.parameter.b.c
                }
            val tel = p(phoneNumber).apply {
                run {
                    ezvcard.property.a(this.b_3, 1).addAll(listOf(type))
                }
            }
            props.e(
                p::class.java, tel
            )
        }

        for (email in this@buildVCard.i) {
            // Entries with a null or unlisted type are only logged and are not added to the card.
            when (email.f?.ordinal) {
                0 ->
                    w(
                        f::class.java, f(ezvcard.util.i.g(email.k0()),
                        )
                    )

                1 ->
                    w(
                        ezvcard.property.d::class.java, ezvcard.property.d(email.k0())
                    )

                else -> Timber.d("Unsupported event type")
            }
        }

        w(
            Y::class.java, Y().apply {
                this@buildVCard.l?.let { name ->
                    this.c = name.i
                    // A missing value becomes an empty string, so an entry is always added.
                    this.f.add(name.j ?: "")
                    this.g.add(name.k_2 ?: "")
                    this.d = name.g
                    // Null parts are skipped, and the rest are added in the order h, l, m, n.
                    for (part in listOfNotNull(name.h, name.l, name.m, name.n)) {
                        this.e.add(part)
                    }
                }
            }
        )

        w(r::class.java, r(this@buildVCard.e))

        w(
            G::class.java, G().apply {
                // An entry is added even when the value is missing, as an empty string.
                this.c.add(this@buildVCard.m?.f ?: "")
            }
        )

        // Added on every call, even when the value passed is null.
        props.e(H::class.java, H(this@buildVCard.n_2?.f))

        props.e(
            J::class.java, J().apply {
                this@buildVCard.p?.let { org ->
                    this.c.addAll(listOfNotNull(org.f, org.g, org.h, org.i, org.j, org.l))
                }
            }
        )
        Timber.d("IMS fields - " + this@buildVCard.q.toString())
        for (xmpp in this@buildVCard.q) {
            Timber.d("IMS fields - XMPP detail $xmpp")
            val usernames = xmpp.h
            // Ordinals 4 and 5 attach two parameters, and 17 and 18 attach the same pair. Null and
            // unlisted ordinals get the same parameter as 0.
            when (xmpp.f?.ordinal) {
                0 -> this.b(usernames, ezvcard.parameter.i.d)
                1 -> this.b(usernames, ezvcard.parameter.i.k)
                2 -> this.b(usernames, ezvcard.parameter.i.f)
                6 -> this.b(usernames, ezvcard.parameter.i.h)
                10 -> this.b(usernames, ezvcard.parameter.i.c)
                12 -> this.b(usernames, ezvcard.parameter.i.g)
                13 -> this.b(usernames, ezvcard.parameter.i.e)
                15 -> this.b(usernames, ezvcard.parameter.i.i)
                20 -> this.b(usernames, ezvcard.parameter.i.j)
                4 -> this.b(usernames, ezvcard.parameter.i.e, ezvcard.parameter.i.k)
                5 -> this.b(usernames, ezvcard.parameter.i.e, ezvcard.parameter.i.f)
                17 -> this.b(usernames, ezvcard.parameter.i.k, ezvcard.parameter.i.d)
                18 -> this.b(usernames, ezvcard.parameter.i.k, ezvcard.parameter.i.d)
                else -> this.b(usernames, ezvcard.parameter.i.d)
            }
        }

        for (relation in this@buildVCard.s) {
            val property = P().apply {
                this.d = relation.h
                this.c = null
                ezvcard.property.a(this.b_3, 3).add(
                    when (relation.f?.ordinal) {
                        0 -> ezvcard.parameter.g.g
                        1 -> ezvcard.parameter.g.m
                        2 -> ezvcard.parameter.g.e
                        3 -> ezvcard.parameter.g.j
                        4 -> ezvcard.parameter.g.k
                        5 -> ezvcard.parameter.g.i
                        6 -> ezvcard.parameter.g.f
                        7 -> ezvcard.parameter.g.k
                        8 -> ezvcard.parameter.g.l
                        9 -> ezvcard.parameter.g.o
                        10 -> ezvcard.parameter.g.d
                        11 -> ezvcard.parameter.g.c
                        12 -> ezvcard.parameter.g.m
                        13 -> ezvcard.parameter.g.n
                        else -> ezvcard.parameter.g.h
                    }
                )
            }
            props.e(P::class.java, property)
        }

        for (website in this@buildVCard.u) {
            val url = g0(website.f)
            props.e(g0::class.java, url)
        }

        // Entries where H() is true are dropped. The prefix is g_2 when set, else the enum name.
        // Entries with neither are dropped. Example: prefix "xmpp" and h "user" give "xmpp:user".
        val imsList = this@buildVCard.k_2.filter {
            !it.H()
        }.mapNotNull {
            (it.g_2 ?: it.f?.name)?.let { protocol -> "$protocol:${it.h}" }
        }
        // URI.create throws on a malformed string, so only strings that pass isValidIMS reach it.
        imsList.filter { impl.isValidIMS(it) }.forEach { ims ->
            props.e(
                x::class.java, x(URI.create(ims))
            )
        }
    }
    return vcard
}
