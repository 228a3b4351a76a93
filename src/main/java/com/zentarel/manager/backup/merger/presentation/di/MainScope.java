/*
 * Memberless marker kept in class files, but code using reflection at run time cannot see it.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MainScope {
}
