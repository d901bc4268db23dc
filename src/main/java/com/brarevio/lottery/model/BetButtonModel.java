package com.brarevio.lottery.model;

/**
 * The bet-button switch ({@code BetButton.action}): the page of the bet entry ({@link #url}),
 * whether betting is open ({@link #bet}) and whether the world-cup tab is shown
 * ({@link #isworldcup}).
 */
public class BetButtonModel {
    public String url;
    public boolean bet;
    public boolean isworldcup;
}
