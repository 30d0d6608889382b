/*
 * Singleton entry point for the ad module. `init` records the entry activity, starts the ADManager
 * with it and reports two results to YMSDK. `ADEvent` forwards ad requests to ADManager only when
 * YMSDK.ydk allows it.
 */
package com.ym.sdk.hwad;

import android.app.Activity;

import com.ym.sdk.YMSDK;
import com.ym.sdk.hwad.ad.ADManager;
import com.ym.sdk.utils.LogUtil;

/**
 * @describe 作用描述: HMS广告SDK对外类
 */
public class HWSDK {

    private Activity activity;
    private static HWSDK instance;

    private HWSDK() {
    }

    public static HWSDK getInstance() {
        // Created lazily on first use, with no locking.
        if (instance == null) {
            instance = new HWSDK();
        }
        return instance;
    }

    /**
     * 初始化
     * @param activity 入口Activity
     */
    public void init(Activity activity) {
        this.activity = activity;
        // The ad manager is started before the two results are reported to YMSDK.
        ADManager.getInstance().initAd(this.activity);
        YMSDK.getInstance().onResult(15,"2");
        YMSDK.getInstance().onResult(5,"true");
    }

    /**
     * 展示各类广告，拉黑或屏蔽地区不展示
     * @param type 广告类型
     * @param value 广告参数
     */
    public void ADEvent(String type, String value) {
        // Ads are shown unless `ydk` is exactly "404" or "103". A null `ydk` also lets ads
        // through.
        if(!"404".equals(YMSDK.ydk) && !"103".equals(YMSDK.ydk)){
            ADManager.getInstance().ADEvent(type, value);
        }else{
            LogUtil.e(AppConfig.TAG, "拉黑或屏蔽地区不展示广告");
            return;
        }

    }
}
