package com.velrivel.android.consumer.model.error;

/**
 * An API error: the server's error body ({"code": 400, "message": "..."}), or a failure that
 * never reached the server.
 */
public class ResponseError extends Throwable {

    private final int code;
    private final String errorMessage;

    public ResponseError(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }
}
