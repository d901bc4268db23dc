package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lottery game: its code ({@code ssq}, {@code Sporttrey320}...), its name and, where a screen
 * shows one, its icon. Handed between screens as a Parcelable under {@code game_model}.
 */
public class GameModel implements Parcelable, Cloneable {
    public String gameCode;
    public String gameName;
    /** Drawable of the game's icon, 0 for none. */
    public int icon;

    public GameModel() {
    }

    public GameModel(String gameCode, String gameName) {
        this.gameCode = gameCode;
        this.gameName = gameName;
    }

    public GameModel(String gameCode, String gameName, int icon) {
        this(gameCode, gameName);
        this.icon = icon;
    }

    protected GameModel(Parcel in) {
        gameCode = in.readString();
        gameName = in.readString();
        icon = in.readInt();
    }

    @Override
    public GameModel clone() {
        try {
            return (GameModel) super.clone();
        } catch (CloneNotSupportedException e) {
            return new GameModel(gameCode, gameName, icon);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameCode);
        dest.writeString(gameName);
        dest.writeInt(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameModel> CREATOR = new Creator<GameModel>() {
        @Override
        public GameModel createFromParcel(Parcel in) {
            return new GameModel(in);
        }

        @Override
        public GameModel[] newArray(int size) {
            return new GameModel[size];
        }
    };
}
