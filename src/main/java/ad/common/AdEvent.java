/*
 * Immutable code and message pair carried by the load-failure, display-failure and error
 * callbacks. AdSessionTest reads the code to tell failures apart.
 */
package ad.common;

/**
 * 广告事件: 加载失败、展示失败与错误回调携带
 */
public class AdEvent {

    private final String code;
    private final String message;

    public AdEvent(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
