/*
 * Constant strings for the ad and notice screens. The approval, publication and company texts are
 * shown by HwHealthActivity. The ad slot IDs are read once through YMSDK.getParams when this
 * interface is first initialized.
 */
package com.ym.sdk.hwad;

import com.ym.sdk.YMSDK;

/**
 * @describe 作用描述: 配置文件
 */
public interface AppConfig {

    String TAG = "HwAd";  // 输出Log的标签

    String APPROVE = "国新出审[2020]2224号";
    String PUBLICATION = "ISBN 978-7-498-08216-9";
    String PUBLICATION_COMPANY = "星河示例传媒"; // 出版公司

    String APPID = YMSDK.getParams("HMS_AppID");
    String SPLASHID_LANDSCAPE = YMSDK.getParams("HMS_SPLASHID"); // 开屏广告位ID（横）
    String SPLASHID_PORTRAIT = YMSDK.getParams("HMS_SPLASHID"); // 开屏广告位ID（竖）
    String REWARDID = YMSDK.getParams("HMS_REWARDID"); // 激励视频广告位ID
    String NATIVEID = YMSDK.getParams("HMS_NATIVEID"); // 原生信息流广告位ID
    String INSERTID = YMSDK.getParams("HMS_INSERTID"); // 插屏广告位ID
    String BANNERID = YMSDK.getParams("HMS_BANNERID"); // banner广告位ID
}
