/*
 * Holds three prize counts and passes them between screens as a Parcelable; writeToParcel and
 * createFromParcel must keep the same first, second, third order.
 */
package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How often an expert's digit picks won each of the top prizes (the answer's keys are the prize
 * names).
 */
public class HbbModel implements Parcelable {
    private int 一等奖;
    private int 二等奖;
    private int 三等奖;

    /**
     * The arguments map in order to the first, second and third prize.
     */
    public HbbModel(int first, int second, int third) {
        一等奖 = first;
        二等奖 = second;
        三等奖 = third;
    }

    public int get一等奖() {
        return 一等奖;
    }

    public int get二等奖() {
        return 二等奖;
    }

    public int get三等奖() {
        return 三等奖;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(一等奖);
        dest.writeInt(二等奖);
        dest.writeInt(三等奖);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HbbModel> CREATOR = new Creator<HbbModel>() {
        @Override
        public HbbModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads come back in the order
            // writeToParcel wrote them; reordering the constructor's parameters would swap the
            // counts.
            return new HbbModel(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public HbbModel[] newArray(int size) {
            return new HbbModel[size];
        }
    };
}
