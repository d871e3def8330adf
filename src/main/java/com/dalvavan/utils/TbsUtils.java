/*
 * Empty class with no members or behavior of any kind.
 */
package com.dalvavan.utils;

public class TbsUtils {
}
