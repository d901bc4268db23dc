package com.brarevio.lottery.model;

/**
 * The account the user signed in with: the user id and the two login tickets that the in-app
 * browser sends as the cookies {@code uid}, {@code utk} and {@code nutk}, plus the mobile number
 * and what the sign-in answers of the member: expert or not, signature and collection count.
 * A new empty instance stands for "signed out".
 */
public class VipcLoginUserModel {
    public String _id;
    public String utk;
    public String nutk;
    public String mobile;
    public boolean ismaster;
    public String remark;
    public int collectioncount;

    public VipcLoginUserModel() {
    }

    /**
     * Restores a saved login from {@code PasswordHelp} slots 3, 4 and 5.
     */
    public VipcLoginUserModel(String _id, String utk, String nutk) {
        this._id = _id;
        this.utk = utk;
        this.nutk = nutk;
    }
}
