/*
 * Hands out one shared factory from create(), set up by its holder class on first use, while each
 * get() or newInstance() call builds a fresh BackUpFileAdapter with no arguments.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

public final class BackUpFileAdapter_Factory implements dagger.internal.Factory {
  public static BackUpFileAdapter_Factory create() {
    return BackUpFileAdapter_Factory.InstanceHolder.INSTANCE;
  }

  public static BackUpFileAdapter newInstance() {
    return new BackUpFileAdapter();
  }

  @Override
  public BackUpFileAdapter get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final BackUpFileAdapter_Factory INSTANCE = new BackUpFileAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
