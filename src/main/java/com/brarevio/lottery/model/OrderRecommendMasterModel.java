package com.brarevio.lottery.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the poster may do, per game name: whether they are an expert of the game (paid posts),
 * the prices they may ask and a message that holds paid posting back; and whether their identity
 * is verified (needed to post at all).
 */
public class OrderRecommendMasterModel {
    public HashMap<String, Boolean> gamemasterdic;
    public HashMap<String, String> addpaytimedic;
    public HashMap<String, ArrayList<Double>> paymoneydic;
    public boolean isidentity;
}
