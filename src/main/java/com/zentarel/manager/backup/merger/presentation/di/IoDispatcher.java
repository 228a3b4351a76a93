/*
 * Memberless marker kept in class files but hidden from runtime reflection; DispatcherModule tags
 * its IO-dispatcher method with it.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface IoDispatcher {
}
