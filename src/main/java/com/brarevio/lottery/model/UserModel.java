package com.brarevio.lottery.model;

/**
 * The signed-in user's role as the home hall needs it: {@code ismaster} is true for an expert.
 * A new instance stands for "no user".
 */
public class UserModel {
    public boolean ismaster;
}
