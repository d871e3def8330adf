/*
 * Immutable value for one menu button: the constructor fixes type, title and color, and getters
 * read them; an empty color means the default.
 */
package com.dalvavan.mvp.entity;

/**
 * 弹出菜单里的一个按钮：动作类型、文字、文字颜色（空为默认）
 */
public class ButtonsEntity {
    String type;
    String title;
    String color;

    public ButtonsEntity(String type, String title, String color) {
        this.type = type;
        this.title = title;
        this.color = color;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
