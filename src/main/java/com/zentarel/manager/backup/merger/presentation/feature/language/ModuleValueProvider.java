/*
 * Returns one of many fixed values from invoke(), chosen by the integer given to the constructor.
 * Cases 0 to 3 call static methods of TriangleView and PermissionActivity. Most other cases build
 * lists, sets or wrapper objects from static members of contacts.core classes, and some return
 * Boolean.FALSE.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity;

import contacts.core.A;
import contacts.core.B0;
import contacts.core.H0;
import contacts.core.I0;
import contacts.core.N;
import contacts.core.S;
import contacts.core.T;
import contacts.core.Y;
import contacts.core.f;
import contacts.core.g;
import contacts.core.groups.h;
import contacts.core.p;
import contacts.core.q;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.I;
import kotlin.collections.builders.i;
import kotlin.collections.k;
import kotlin.collections.n;
import kotlin.l;

/**
 * Shared zero-argument value supplier; {@code type} selects which value is produced.
 */
public final class ModuleValueProvider implements kotlin.jvm.functions.a {
    /**
     * Fixed at construction. Any value outside 0 to 24 goes to the default branch.
     */
    public final int type;

    public ModuleValueProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Several cases repeat the same expression: 5, 13 and 17 are alike, as are 6, 14 and 18,
        // and 7 and 15. Case 22 and the default both return Boolean.FALSE.
        switch (this.type) {
            case 0:
                return TriangleView.lazyInit();
            case 1:
                return PermissionActivity.lazyInitPrimary();
            case 2:
                return PermissionActivity.lazyInitSecondary();
            case 3:
                return PermissionActivity.lazyInitTertiary();
            case 4:
                return k.n0(new f[]{g.e, g.f, g.g});
            case 5:
                return n.q0((Iterable) N.A.E());
            case 6:
                return n.q0((Iterable) I0.o.E());
            case 7:
                return new contacts.core.n(c.M(com.bumptech.glide.d.h(q.f)));
            case 8:
                // Starts from nine fixed q members and then adds everything from q.k.E(). Because
                // the result is a Set, an element found in both sources appears once.
                Set set = I.R(new p[]{q.f, q.g, q.h, q.i, q.j, q.n, q.o, q.p, q.q});
                // The cast requires q.k.E() to return a Collection; anything else throws
                // ClassCastException.
                set.addAll((Collection) q.k.E());
                return set;
            case 9:
                // Appends N's groups in a fixed order, adding whole collections with addAll and
                // single members with add. The builder is then passed to c.g.
                i builder = new i();
                builder.addAll((Collection) N.f.E());
                builder.addAll((Collection) N.g.E());
                builder.add(N.h);
                builder.add(N.i);
                builder.addAll((Collection) N.j.E());
                builder.addAll((Collection) N.k.E());
                builder.addAll((Collection) N.l.E());
                builder.addAll((Collection) N.m.E());
                builder.add(N.n);
                builder.add(N.o);
                builder.add(N.p);
                builder.addAll((Collection) N.q.E());
                builder.addAll((Collection) N.r.E());
                builder.addAll((Collection) N.s.E());
                builder.addAll((Collection) N.t.E());
                builder.addAll((Collection) N.u.E());
                B0 fieldGroup = N.v;
                // For N.v the call first combines the group's E() result with its field f, while
                // the other groups append E() alone.
                builder.addAll(I.P(fieldGroup.E(), fieldGroup.f));
                builder.addAll((Collection) N.w.E());
                builder.addAll((Collection) N.x.E());
                builder.addAll((Collection) N.y.E());
                builder.addAll((Collection) N.z.E());
                return c.g(builder);
            case 10:
                i builder2 = new i();
                // Reads one member per group. Some members are read through getValue() and cast to
                // Collection, and the others go to addAll directly.
                builder2.addAll((Collection) N.f.p.getValue());
                builder2.addAll(N.g.p);
                builder2.addAll((Collection) N.j.i.getValue());
                builder2.addAll(N.k.i);
                builder2.addAll(N.l.g);
                builder2.addAll((Collection) N.m.i.getValue());
                builder2.addAll((Collection) N.q.o.getValue());
                builder2.addAll((Collection) N.r.g.getValue());
                builder2.addAll((Collection) N.s.g.getValue());
                builder2.addAll((Collection) N.t.m.getValue());
                builder2.addAll((Collection) N.u.j.getValue());
                builder2.addAll(N.v.h);
                builder2.addAll(N.w.g);
                builder2.addAll(N.x.i);
                builder2.addAll(N.y.g);
                builder2.addAll(N.z.g);
                // The builder goes through c.g and then n.c1, whereas case 9 returns the c.g
                // result without the second step.
                return n.c1(c.g(builder2));
            case 11:
                return k.n0(new S[]{T.f, T.g, T.h, T.i, T.j, T.k, T.l, T.m, T.n, T.o});
            case 12:
                return k.n0(new contacts.core.a[]{N.g.m, N.v.e});
            case 13:
                return n.q0((Iterable) N.A.E());
            case 14:
                return n.q0((Iterable) I0.o.E());
            case 15:
                return new contacts.core.n(c.M(com.bumptech.glide.d.h(q.f)));
            case 16:
                // Takes eight fixed I0 members plus the contents of I0.m.E(). Unlike case 8, the
                // set is passed through n.c1 before it is returned.
                Set set2 = I.R(new H0[]{I0.f, I0.g, I0.h, I0.i, I0.j, I0.k, I0.l, I0.n});
                set2.addAll((Collection) I0.m.E());
                return n.c1((Iterable) set2);
            case 17:
                return n.q0((Iterable) N.A.E());
            case 18:
                return n.q0((Iterable) I0.o.E());
            case 19:
                // Same shape as cases 7 and 15, but it starts from I0.f instead of q.f.
                return new contacts.core.n(c.M(com.bumptech.glide.d.h(I0.f)));
            case 20:
                // N.w.h is cast to A before it goes into the array, so a value that is not an A
                // throws ClassCastException.
                return k.n0(new contacts.core.a[]{N.h, (A) N.w.h, N.g.e, N.p, N.n, N.o});
            case 21:
                return k.n0(new H0[]{I0.f, I0.g});
            case 22:
                return Boolean.FALSE;
            case 23:
                // Wraps the result of T.e.E() in a new Y.
                return new Y(T.e.E());
            case 24:
                // Same shape as cases 7, 15 and 19, starting from T.f.
                return new contacts.core.n(c.M(com.bumptech.glide.d.h(T.f)));
            default:
                l groupsLazy = h.i;
                return Boolean.FALSE;
        }
    }
}
