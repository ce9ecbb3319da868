/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrotix.barcode.qrcode.scanner.creater;

public class DataBindingTriggerClass {
}
