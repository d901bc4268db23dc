package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the saved login in private preferences so that the next start can restore it. Six slots:
 * 0 mobile, 1 password, 2 token, 3 user id, 4 utk, 5 nutk (slots 3-5 rebuild
 * {@code VipcLoginUserModel}). Logout saves the mobile with the other slots blank, so the login
 * screen can still offer the number.
 */
public class PasswordHelp {
    private static final String PREFS = "password_help";
    private static final int SLOTS = 6;

    /** The six slots; a slot never saved reads as "". */
    public static String[] readPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String[] slots = new String[SLOTS];
        for (int i = 0; i < SLOTS; i++) {
            slots[i] = sp.getString("slot" + i, "");
        }
        return slots;
    }

    public static void savePassword(Context context, String mobile, String password, String token,
                                    String uid, String utk, String nutk) {
        String[] slots = {mobile, password, token, uid, utk, nutk};
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < SLOTS; i++) {
            editor.putString("slot" + i, slots[i] == null ? "" : slots[i]);
        }
        editor.apply();
    }
}
