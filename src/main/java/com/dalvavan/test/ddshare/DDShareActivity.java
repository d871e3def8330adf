/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvavan.test.ddshare;

public class DDShareActivity {
}
