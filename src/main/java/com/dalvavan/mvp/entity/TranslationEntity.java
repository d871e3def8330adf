/*
 * Returns the translation as a bare ArrayList in data, one entry per translated sentence, held in
 * the snake_case field trans_sentence.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 翻译结果：逐句的译文
 */
public class TranslationEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        String trans_sentence;

        public String getTrans_sentence() {
            return trans_sentence;
        }
    }
}
