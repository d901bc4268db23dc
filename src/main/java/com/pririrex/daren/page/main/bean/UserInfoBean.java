/*
 * Holds one user's account and profile record as a plain mutable holder: eighteen private fields,
 * each read and written through its own getter and setter with no validation, copying or
 * conversion. MainViewModel receives it as the data of a BaseResponse and posts it to its
 * user-info LiveData. Numeric fields start at 0 and text fields at null until a setter runs, so a
 * zero count or level can't be told apart from a value that was never set.
 */
package com.pririrex.daren.page.main.bean;

import androidx.annotation.Keep;

/**
 * The annotation keeps the class and its member names from being removed or renamed by code
 * shrinking, so anything that finds these fields or accessors by name still matches them.
 */
@Keep
public class UserInfoBean {
    /**
     * 账户类型
     */
    private int accountType;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 银行卡
     */
    private String bankCard;
    /**
     * 渠道
     */
    private int channel;
    /**
     * 客户端类型
     */
    private int client;
    /**
     * 专家类型
     */
    private int expertType;
    /**
     * 粉丝数
     */
    private int follows;
    /**
     * 用户id
     */
    private String id;
    /**
     * 身份证
     */
    private String idCard;
    /**
     * 身份证姓名
     */
    private String idCardName;
    /**
     * 等级
     */
    private int level;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 手机
     */
    private String phone;
    /**
     * 账户介绍
     */
    private String profile;
    /**
     * 签名
     */
    private String sign;
    /**
     * 星数
     */
    private int stars;
    /**
     * 状态
     */
    private int status;
    /**
     * 用户编号
     */
    private String userCodeId;

    public int getAccountType() {
        return accountType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBankCard() {
        return bankCard;
    }

    public int getChannel() {
        return channel;
    }

    public int getClient() {
        return client;
    }

    public int getExpertType() {
        return expertType;
    }

    public int getFollows() {
        return follows;
    }

    /**
     * The user id, nickname, phone and other identifiers are kept as Strings, so they compare with
     * equals and may be null; no getter substitutes a default.
     */
    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfile() {
        return profile;
    }

    public String getSign() {
        return sign;
    }

    public int getStars() {
        return stars;
    }

    public int getStatus() {
        return status;
    }

    public String getUserCodeId() {
        return userCodeId;
    }

    /**
     * Setters store their argument as is: accountType, channel, client, expertType and status are
     * raw ints with no range check, and any int is accepted.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public void setExpertType(int expertType) {
        this.expertType = expertType;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserCodeId(String userCodeId) {
        this.userCodeId = userCodeId;
    }
}
