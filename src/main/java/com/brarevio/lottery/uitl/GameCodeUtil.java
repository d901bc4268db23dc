package com.brarevio.lottery.uitl;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lotteryman.LotteryManApplication;

/**
 * What a game code stands for.
 */
public class GameCodeUtil {
    private static final String[] DIGIT_CODES = {"ssq", "ChaoJiDaLeTou", "3d", "PaiLieSan", "PaiLieWu",
            "QiXingCai", "307", "KuaiLeBa"};

    /** 快乐8 and its 选十/选五 sub-games ({@code KuaiLeBa_x10}, {@code KuaiLeBa_x5}). */
    public static boolean isKl8(String gameCode) {
        return gameCode != null && gameCode.startsWith("KuaiLeBa");
    }

    /** A digit (number) lottery rather than a sport one. */
    public static boolean isDigitLotteryCode(String gameCode) {
        if (gameCode == null) {
            return false;
        }
        for (String code : DIGIT_CODES) {
            if (gameCode.startsWith(code)) {
                return true;
            }
        }
        return false;
    }

    /** {@code gameCode}, or when it is empty the code of the game named {@code gameName} ("" if none). */
    public static String getValidGameCode(String gameName, String gameCode) {
        if (gameCode != null && !gameCode.isEmpty()) {
            return gameCode;
        }
        for (GameModel game : LotteryManApplication.gameMap.values()) {
            if (game.gameName.equals(gameName)) {
                return game.gameCode;
            }
        }
        return "";
    }
}
