package com.dalvavan.utils;

import java.util.ArrayList;

/**
 * 并行请求汇总：收齐约定个数的响应后一次性回调
 */
public class ParallelRequestUtils {

    public interface ParallelResponseCallBack {
        /**
         * The responses in arrival order.
         */
        void onResponse(ArrayList<Object> responseArr);
    }

    private int count;
    private final ArrayList<Object> responses = new ArrayList<>();
    private ParallelResponseCallBack callBack;

    public void setCount(int count) {
        this.count = count;
    }

    public void setResponseCallBack(ParallelResponseCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Collects one response. The callback runs once, when the count is reached.
     */
    public void setResponse(Object response) {
        responses.add(response);
        if (responses.size() == count && callBack != null) {
            callBack.onResponse(new ArrayList<>(responses));
        }
    }
}
