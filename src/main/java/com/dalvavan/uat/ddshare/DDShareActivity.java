/*
 * Declares an empty public class that has no fields or methods.
 */
package com.dalvavan.uat.ddshare;

public class DDShareActivity {
}
