/*
 * Immutable per-app ad settings, holding the load timeout in milliseconds.
 */
package ad.settings;

/**
 * 某个应用的广告配置
 */
public final class AdSettings {

    private final long timeout;

    public AdSettings(long timeout) {
        this.timeout = timeout;
    }

    /**
     * 广告超时(毫秒), 0 表示未配置
     */
    public long getTimeout() {
        return timeout;
    }
}
