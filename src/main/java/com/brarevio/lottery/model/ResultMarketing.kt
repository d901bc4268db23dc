package com.brarevio.lottery.model

/**
 * The answer to a marketing upload; nothing in the app reads it.
 */
class ResultMarketing
