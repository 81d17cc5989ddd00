/*
 * Single-method callback that hands one result value of type T back to the code that supplied it.
 */
package com.valraren.gmc.callback;

/**
 * 通用结果回调
 */
public interface ResultCallback<T> {
    void onResult(T data);
}
