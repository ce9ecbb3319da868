/*
 * Declares the single binding variable id, _all, with value zero.
 */
package com.torderel.studio.qrcode;

public class BR {
  public static final int _all = 0;
}
