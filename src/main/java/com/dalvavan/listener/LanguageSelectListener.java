package com.dalvavan.listener;

/**
 * Has one abstract method, so it can be implemented by a lambda.
 */
public interface LanguageSelectListener {
    /**
     * 语言选择回调
     * @param language 选中的语言
     */
    void onSelectLanguage(String language);
}
