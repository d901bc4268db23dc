package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An expert's record in one game: recent posts ({@code fc}) and how many hit ({@code fwc}), the
 * average hits of a 胜负彩 post ({@code avgfwc}), the best red streak ({@code hc}) and the current
 * one ({@code lwc}); for digit games ({@code isDigit}) the prize counts ({@code hbb}).
 */
public class Order2DataModel implements Parcelable {
    private double fc;
    private double fwc;
    private double avgfwc;
    private int hc;
    private int lwc;
    private boolean isDigit;
    private HbbModel hbb;

    public Order2DataModel() {
    }

    protected Order2DataModel(Parcel in) {
        fc = in.readDouble();
        fwc = in.readDouble();
        avgfwc = in.readDouble();
        hc = in.readInt();
        lwc = in.readInt();
        isDigit = in.readByte() != 0;
        hbb = in.readParcelable(HbbModel.class.getClassLoader());
    }

    public double getFc() {
        return fc;
    }

    public double getFwc() {
        return fwc;
    }

    public double getAvgfwc() {
        return avgfwc;
    }

    public int getHc() {
        return hc;
    }

    public int getLwc() {
        return lwc;
    }

    public boolean isDigit() {
        return isDigit;
    }

    public HbbModel getHbb() {
        return hbb;
    }

    public void setHbb(HbbModel hbb) {
        this.hbb = hbb;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(fc);
        dest.writeDouble(fwc);
        dest.writeDouble(avgfwc);
        dest.writeInt(hc);
        dest.writeInt(lwc);
        dest.writeByte((byte) (isDigit ? 1 : 0));
        dest.writeParcelable(hbb, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Order2DataModel> CREATOR = new Creator<Order2DataModel>() {
        @Override
        public Order2DataModel createFromParcel(Parcel in) {
            return new Order2DataModel(in);
        }

        @Override
        public Order2DataModel[] newArray(int size) {
            return new Order2DataModel[size];
        }
    };
}
