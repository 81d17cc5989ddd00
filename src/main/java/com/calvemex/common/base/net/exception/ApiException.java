package com.calvemex.common.base.net.exception;

/**
 * A failed request as the observers report it: a code and a message for the user.
 */
public class ApiException extends Exception {

    private final int mCode;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
