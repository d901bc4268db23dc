/*
 * Plain data holder pairing a text value with a member id.
 */
package com.brarevio.lottery.model;

public class NewPayRecordModel {
    public String text;

    public String memberid;
}
