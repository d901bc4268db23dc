package com.brarevio.lotteryman.page.web.bean;

import androidx.annotation.Keep;

/**
 * The signed-in user's tokens as an H5 page gets them (JSON {accessToken, refreshToken}); both are
 * empty when logged out.
 */
@Keep
public class TokenBean {

    private final String accessToken;
    private final String refreshToken;

    public TokenBean(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
