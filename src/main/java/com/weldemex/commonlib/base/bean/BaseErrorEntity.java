package com.weldemex.commonlib.base.bean;

import java.io.Serializable;

/**
 * A reply that is its own payload and tells a failure by an "error" object:
 * {"error": {"code": "...", "message": "..."}, ...fields of the subclass}. No error object (or one
 * without a code) means success.
 */
public class BaseErrorEntity implements Serializable {
    public Error error;

    public static class Error implements Serializable {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
