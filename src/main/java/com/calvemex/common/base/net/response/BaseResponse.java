package com.calvemex.common.base.net.response;

import com.calvemex.common.base.entity.Entity;

/**
 * The envelope of every server answer: errorCode is "SUCCESS" on success, errorMsg explains a
 * failure, data holds the result.
 */
public class BaseResponse<T> implements Entity {

    private String errorCode;
    private String errorMsg;
    private T data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}
