/*
 * Watches connectivity broadcasts and posts a NetWorkRecoverEvent on RxBus only when the network
 * returns after being lost; the connected field carries the previous state from one broadcast to
 * the next.
 */
package com.dalvavan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvavan.event.NetWorkRecoverEvent;
import com.dalvavan.utils.RxBus;

/**
 * 网络变化广播：网络从断开恢复为连接时发布 NetWorkRecoverEvent
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Starts as connected, so the broadcast received at registration posts nothing.
     */
    private boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean nowConnected = info != null && info.isConnected();
        // Only a false-to-true change posts, so two connected broadcasts in a row post once; a
        // null active network counts as disconnected.
        if (nowConnected && !connected) {
            RxBus.getInstance().post(new NetWorkRecoverEvent());
        }
        connected = nowConnected;
    }
}
