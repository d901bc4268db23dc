package com.brarevio.lottery.listen;

/**
 * A tap on an option of a match's bet panel; the index is the panel's option number.
 */
public interface OptionClickListener {
    void onOptionClick(int optionIndex);
}
