/*
 * Wraps the analytics SDK. init configures and starts the SDK with a fixed server address and
 * registers common properties: a type marker, the channel ID and the version name. The other two
 * methods each track one named event with its own properties, through the SDK's shared instance
 * that init starts.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;

import com.brarevio.lotteryman.LotteryManApplication;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sensor sdk 使用(属性通过传递一个 JSONObject 对象给 track 接口)
 */
public class SensorsDataUtil {
    public static String SA_SERVER_URL = "https://analytics.example/sa?project=daren";

    public static void init(Context context) {

        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        saConfigOptions.enableLog(true); // 打开debug
        saConfigOptions.enableJavaScriptBridge(false); // 关闭h5的事件打通
        saConfigOptions.setAutoTrackEventType(1); // 选择自动采集的事件类型
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions); // 初始化SDK
        try {
            JSONObject obj = new JSONObject();
            // If building these properties throws, the stack trace is printed and the common
            // properties are not registered, though the SDK has already been started.
            obj.put("tyid", "2");
            obj.put("tid", LotteryManApplication.channelId); // 渠道ID
            obj.put("versionName", LotteryManApplication.version);
            // 传入事先定义的公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(obj);  // 注册公共属性，之后触发的所有事件都会附带该属性
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户注册
     *
     * @param uid      用户id
     * @param nickName 用户昵称
     */
    public static void register(String uid, String nickName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("nick_name", nickName);
            properties.put("uid", uid);
            // On a JSON error the event is not sent, and the failure only reaches the log.
            SensorsDataAPI.sharedInstance().track("DarenRegister", properties); // 上传数据给sdk
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *    用户登录成功
     * @param userTypes  用户类型
     */
    public static void newUserLoginSuccess(boolean userTypes){
        try {
            JSONObject properties = new JSONObject();
            // user_types is sent as a JSON boolean, not a string.
            properties.put("user_types", userTypes);
            SensorsDataAPI.sharedInstance().track("newUser_loginSucc", properties); // 上传数据给sdk
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
