/*
 * Common base for ad adapters, whose only contract is isAdReady.
 */
package ad.common;

/**
 * 广告适配器基类
 */
public abstract class BaseAdAdapter {

    public abstract boolean isAdReady();
}
