/*
 * Stand-in for com.xuexiang.xupdate.entity.UpdateError (library com.github.xuexiangjys:XUpdate, not
 * served): an error code and message, passed to the OnUpdateFailureListener.
 */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + mCode + ", message=" + getMessage() + "}";
    }
}
