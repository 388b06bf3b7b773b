package app.config;

/**
 * 应用通用配置
 */
public final class AppBuildConfig {

    /** 应用包名 */
    public static final String PACKAGE_NAME = "com.example.game";
    /** 是否是调试环境 */
    public static final boolean DEBUG = false;
    /** Build_Type */
    public static final String BUILD_TYPE = "release";
    /** Channel */
    public static final String CHANNEL = "topon";
    /** VERSION_CODE */
    public static final int VERSION_CODE = 7;
    /** VERSION_NAME */
    public static final String VERSION_NAME = "1.0.7";
}
