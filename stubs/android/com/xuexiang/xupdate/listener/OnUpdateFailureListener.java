/*
 * Stand-in for com.xuexiang.xupdate.listener.OnUpdateFailureListener (library
 * com.github.xuexiangjys:XUpdate, not served).
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
