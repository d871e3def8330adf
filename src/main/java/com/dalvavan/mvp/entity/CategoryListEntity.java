/*
 * Holds a product category response: a Code and Message beside a Data block carrying a product
 * count and the category list. Unlike the BaseErrorEntity subclasses in this package, it declares
 * its own capitalised status fields.
 */
package com.dalvavan.mvp.entity;

import java.util.ArrayList;

/**
 * 创建商品中品类列表数据
 */

public class CategoryListEntity {

    String Code;
    DataEntity Data;
    String Message;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity data) {
        Data = data;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public static class DataEntity {

        int productCount;
        ArrayList<Category> productCategoryList;

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public ArrayList<Category> getProductCategoryList() {
            // Returns a new empty list while the field is null, without storing it, so items added
            // to that list are not kept; call setProductCategoryList first.
            if (productCategoryList == null)
                return new ArrayList<>();
            return productCategoryList;
        }

        public void setProductCategoryList(ArrayList<Category> productCategoryList) {
            this.productCategoryList = productCategoryList;
        }

        public static class Category {
        }
    }
}
