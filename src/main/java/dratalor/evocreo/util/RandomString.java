/*
 * Builds strings of a fixed length, drawing each character independently from 62 digits and
 * letters with a SecureRandom and refilling one reused buffer per call.
 */
package dratalor.evocreo.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Makes random alphanumeric strings of a fixed length, used as unique keys.
 */
public class RandomString {
    private static final char[] SYMBOLS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final Random mRandom = new SecureRandom();
    private final char[] mBuffer;

    public RandomString(int pLength) {
        if (pLength < 1) {
            throw new IllegalArgumentException("length < 1: " + pLength);
        }
        mBuffer = new char[pLength];
    }

    /**
     * Synchronized because each call overwrites the shared mBuffer; new String copies it, so later
     * calls leave earlier results unchanged.
     */
    public synchronized String nextString() {
        for (int i = 0; i < mBuffer.length; i++) {
            mBuffer[i] = SYMBOLS[mRandom.nextInt(SYMBOLS.length)];
        }
        return new String(mBuffer);
    }
}
