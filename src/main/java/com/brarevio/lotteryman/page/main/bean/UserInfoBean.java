package com.brarevio.lotteryman.page.main.bean;

import androidx.annotation.Keep;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public class UserInfoBean {
    private String id; //用户id
    private String phone; //用户手机号
    private String avatar; //头像地址
    private String sign; //签名
    private String nickname; //昵称
    private String bankCard; //银行卡号
    private String idCard; //身份证号
    private String idCardName; //身份证姓名
    /**
     * level has no description of its own; go by its use elsewhere.
     */
    private int level;
    private int status; //用户状态
    private int follows; //关注数量
    private int client; //客户端类型
    private int channel; //渠道
    private String profile; //个人简介
    private int stars; //用户星级
    private String userCodeId;
    private int accountType; //账号类型
    private int expertType; //专家类型
}
