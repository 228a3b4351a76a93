/*
 * Holds one binding id constant, _all, equal to 0, the id the mapper names "_all".
 */
package com.zentarel.manager.backup.merger;

public class BR {
  public static final int _all = 0;
}
