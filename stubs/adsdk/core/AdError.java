// Stand-in for the reward video SDK's error: a code and a readable description.
package adsdk.core;

public class AdError {
    private final String code;
    private final String info;

    public AdError(String code, String info) {
        this.code = code;
        this.info = info;
    }

    public String getCode() {
        return code;
    }

    public String getErrorInfo() {
        return "code[" + code + "] " + info;
    }
}
