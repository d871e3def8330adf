/*
 * A tree of identities in which each DataEntity holds an id, a name and children of the same type,
 * plus a selected flag that code flips through setSelected.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 身份列表（两级）
 */
public class IdentityListEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String name;
        /**
         * Children share the node type, so the type itself sets no depth limit. A list that was
         * never set reads as null, not as an empty list.
         */
        ArrayList<DataEntity> children;
        /**
         * 本地选中状态，不来自接口
         */
        boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<DataEntity> getChildren() {
            return children;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
