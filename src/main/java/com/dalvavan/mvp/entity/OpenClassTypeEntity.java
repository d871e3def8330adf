/*
 * Empty class that declares no fields or methods of its own.
 */
package com.dalvavan.mvp.entity;

public class OpenClassTypeEntity {
}
