/*
 * Injection hook for ContactApp; SingletonC implements it and Hilt_ContactApp calls it once.
 */
package com.zentarel.manager.backup.merger.common.utils;

public interface ContactApp_GeneratedInjector {
  void injectContactApp(ContactApp contactApp);
}
