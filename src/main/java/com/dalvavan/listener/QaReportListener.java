/*
 * Submits report text together with an ArrayList of string entries.
 */
package com.dalvavan.listener;

import java.util.ArrayList;

public interface QaReportListener {
  void onReport(String content, ArrayList<String> list);
}
