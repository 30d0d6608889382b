/*
 * Maps a Huawei ads request error code to its text by using the code as an index into a fixed
 * table. Any code outside the table gets a fallback text.
 */
package com.ym.sdk.hwad.util;

/**
 * Texts of the Huawei ads request error codes (AdParam.ErrorCode).
 */
public class ErrorCode {

    private static final ErrorCode instance = new ErrorCode();

    private static final String[] TEXTS = {
            "内部错误",
            "无效的广告请求（如广告位ID为空）",
            "网络错误，广告请求未能发出",
            "请求成功，但没有可用的广告",
            "广告正在加载，不能重复请求",
            "API版本不受广告服务支持",
            "Banner广告已过期",
            "Banner广告任务已移除",
            "HMS Core版本过低，不能设置AppInfo"
    };

    private ErrorCode() {
    }

    public static ErrorCode getInstance() {
        return instance;
    }

    public String getErrorText(int errorCode) {
        // Codes 0 to 8 index the nine texts; 9 or -1 fall through to the unknown-error text.
        if (errorCode >= 0 && errorCode < TEXTS.length) {
            return TEXTS[errorCode];
        }
        return "未知错误";
    }
}
