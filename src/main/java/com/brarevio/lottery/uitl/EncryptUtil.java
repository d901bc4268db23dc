/*
 * Turns text into the 32-character lower-case hex MD5 the older screens send; a null text is
 * hashed as the four letters "null" because String.valueOf is used.
 */
package com.brarevio.lottery.uitl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests the older screens send.
 */
public class EncryptUtil {

    /** The 32-digit lower-case hex MD5 of {@code text} (UTF-8). */
    public static String getMD5_32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff lifts the signed byte to 0..255, so %02x always gives two digits: byte
                // -1 gives "ff", and 16 bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
