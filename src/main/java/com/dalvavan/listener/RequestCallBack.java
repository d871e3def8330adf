/*
 * Typed success result, or an error carrying one or two message strings.
 */
package com.dalvavan.listener;

public interface RequestCallBack<T> {
  void success(T data);

  void onError(String errorMsg);

  void onError(String msg, String errorMsg);
}
