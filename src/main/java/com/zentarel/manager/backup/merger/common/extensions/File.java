/*
 * Empty final class with no members; it holds no state or behaviour.
 */
package com.zentarel.manager.backup.merger.common.extensions;

public final class File {}
