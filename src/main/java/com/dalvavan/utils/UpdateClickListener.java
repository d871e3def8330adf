/*
 * Dialog click listener that sends update type "2" and the entity's update URL to the stored
 * VersionUpdateCallback. Both values are fixed in the constructor.
 */
package com.dalvavan.utils;

import android.content.DialogInterface;

import com.dalvavan.listener.VersionUpdateCallback;
import com.dalvavan.mvp.entity.VersionCheckEntity;

final class UpdateClickListener implements DialogInterface.OnClickListener {

    final VersionUpdateCallback callback;
    final VersionCheckEntity data;

    UpdateClickListener(VersionUpdateCallback callback, VersionCheckEntity data) {

        this.callback = callback;
        this.data = data;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button using this listener triggers the same
        // update call.
        callback.onVersionUpdate("2", data.getUpdate_url());
    }
}
