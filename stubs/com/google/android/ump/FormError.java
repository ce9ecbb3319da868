// Stand-in for Google's consent SDK: an error of the consent form (none happens here).
package com.google.android.ump;

public class FormError {
}
