/*
 * Holds one tag's name, readable only through getName.
 */
package com.dalvavan.mvp.entity;

/**
 * 标签栏的一个标签
 */
public class EaseTagEntity {
    private String name;

    public String getName() {
        return name;
    }
}
