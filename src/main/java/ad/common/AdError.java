/*
 * Immutable result handed to onAdSuccess, made of a code, a message and the ad source's extra
 * text. Only toString exposes the extra text.
 */
package ad.common;

/**
 * 广告结果: 错误码与信息, onAdSuccess 回调携带
 */
public class AdError {

    private final String code;
    private final String message;
    /** 广告源附加信息 */
    private final String extra;

    public AdError(String code, String message, String extra) {
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // This is the only place extra is read, so it shows up in logs but never in code paths.
        return "AdError{code=" + code + ", message=" + message + ", extra=" + extra + "}";
    }
}
