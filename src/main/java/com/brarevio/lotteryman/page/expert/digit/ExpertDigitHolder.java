/*
 * Declares an empty final class with no members.
 */
package com.brarevio.lotteryman.page.expert.digit;

public final class ExpertDigitHolder {
}
