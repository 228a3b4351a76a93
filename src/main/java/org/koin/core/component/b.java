/*
 * Interface for types that expose an org.koin.core.a instance through a getter.
 */
package org.koin.core.component;

public interface b {
    org.koin.core.a getKoin();
}
