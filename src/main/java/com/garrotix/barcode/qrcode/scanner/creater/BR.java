/*
 * Holds one int constant, _all, whose value is zero.
 */
package com.garrotix.barcode.qrcode.scanner.creater;

public class BR {
  public static final int _all = 0;
}
