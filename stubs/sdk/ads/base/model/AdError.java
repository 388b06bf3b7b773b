// Stand-in for the MyOffer / OnlineApi ad SDK's error: a code and a message, both text.
package sdk.ads.base.model;

public class AdError {
    private final String code;
    private final String message;

    public AdError(String code, String message) {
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
