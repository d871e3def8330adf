/*
 * Response model for course categories as a tree: each DataEntity has an id, a name and a children
 * list of the same type, so the type itself allows any depth.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 课程分类（两级）
 */
public class AllCategoryEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String productCategoryName;
        /**
         * Children use the same type; the recursion ends where a node has no children.
         */
        ArrayList<DataEntity> children;
        /**
         * 本地选中状态，不来自接口
         */
        boolean checked;

        public String getId() {
            return id;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public ArrayList<DataEntity> getChildren() {
            return children;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Set by the screen to mark selection; each node keeps its own flag, so setting a parent
         * does not change its children.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
