/*
 * A checked exception that carries a numeric error code alongside its message, readable through
 * getErrorCode.
 */
package http;

public class RequestException extends Exception {

    public int errorCode;

    public RequestException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
