/*
 * Empty final class carrying no members, fields or methods of its own.
 */
package com.zentarel.manager.backup.merger.common.utils;

public final class ContactApp_ComponentTreeDeps {
}
