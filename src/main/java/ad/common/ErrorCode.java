/*
 * Non-instantiable factory that builds AdError results, so callers never call the AdError
 * constructor directly.
 */
package ad.common;

/**
 * 错误码
 */
public final class ErrorCode {

    private ErrorCode() {
    }

    /**
     * Builds the result onAdSuccess gets, e.g. ("2001", "", "") for a timeout.
     */
    public static AdError create(String code, String message, String extra) {
        return new AdError(code, message, extra);
    }
}
