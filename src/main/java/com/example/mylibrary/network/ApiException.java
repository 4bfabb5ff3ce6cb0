package com.example.mylibrary.network;

/**
 * A reply whose Code is not 200. The message is the server's Msg; code 450 means the login has
 * expired.
 */
public class ApiException extends RuntimeException {
    public int mErrorCode;
    public String mErrorMessage;

    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }
}
