/*
 * Builds the common HTTP headers for API requests as a string map, and offers the same map as a
 * JSON string. Channel, client, sub-channel and version headers are always added. The bearer
 * tokens and the ki/pkid pair are added only when their stored user values are non-empty.
 * getHeadersJson calls getHeaders afresh, so each call reads the currently stored values.
 */
package app.common;

import android.text.TextUtils;

import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.MMUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * API请求通用头信息管理工具类
 * 负责构建和管理API请求通用的HTTP请求头信息
 */
public class ApiHeaders {

    /**
     * 获取API请求通用头信息
     * 包含认证信息(Authorization)、安全密钥(PublicKeyId、Ki)、渠道信息和客户端标识
     * 
     * @return Map<String, String> 包含所有通用请求头的Map对象
     */
    public static Map<String, String> getHeaders() {
        // 创建头信息Map
        Map<String, String> headers = new HashMap<>();

        // 添加渠道和客户端信息
        String channel = BuildUtilsKt.getChannelID();
        String client = BuildUtilsKt.getClient();
        String subChannel = BuildUtilsKt.getSubChannelID();
        // Channel, client and sub-channel each go out under two keys, the plain name and a
        // from-prefixed name, and both carry the same value.
        headers.put("channel", channel);
        headers.put("fromChannel", channel);
        headers.put("client", client);
        headers.put("fromClient", client);
        headers.put("subChannel", subChannel);
        headers.put("fromSubChannel", subChannel);
        headers.put("version", "5.1.0");
        headers.put("x-secret", "YOUR_X_SECRET");

        // 添加权限认证头，获取当前登录用户的访问令牌
        String accessToken = MMUtils.appUserInfo().getString("USER_ACCESS_TOKEN");
        // Without a stored access token, neither Authorization nor X-Authorization is sent, even
        // if a refresh token is stored.
        if (!TextUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);

            // 需要时附带刷新令牌
            if (TokenUtils.needsRefresh(accessToken)) {
                // The refresh token is sent only alongside an access token that TokenUtils reports
                // as needing refresh, in its own header with the same Bearer prefix.
                String refreshToken = MMUtils.appUserInfo().getString("USER_REFRESH_TOKEN");
                if (!TextUtils.isEmpty(refreshToken)) {
                    headers.put("X-Authorization", "Bearer " + refreshToken);
                }
            }
        }

        // 添加安全密钥相关头信息
        String publicKeyKi = MMUtils.appUserInfo().getString("USER_PUBLIC_KEY_KI");
        String publicKeyId = MMUtils.appUserInfo().getString("USER_SERVICE_PUBLIC_KEY_ID");

        // 只有当安全密钥信息有效时才添加这些头
        if (!TextUtils.isEmpty(publicKeyKi) && !TextUtils.isEmpty(publicKeyId)) {
            // ki and pkid travel as a pair: if either stored value is empty, neither header is
            // added.
            headers.put("ki", publicKeyKi);
            headers.put("pkid", publicKeyId);
        }

        return headers;
    }
    
    /**
     * 获取API请求通用头信息的JSON字符串格式
     * 
     * @return String 包含所有通用请求头的JSON字符串
     */
    public static String getHeadersJson() {
        try {
            // Any exception while building or serializing the map yields an empty JSON object
            // instead of propagating to the caller.
            return new Gson().toJson(getHeaders());
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }
}
