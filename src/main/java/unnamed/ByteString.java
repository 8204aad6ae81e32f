/*
 * Immutable byte sequence with value equality. The factories copy the caller's bytes or encode a
 * string as UTF-8, so later changes to the source array cannot show through. equals compares
 * length and then content, hashCode is computed lazily and cached, and newInput exposes the
 * content as a stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

final class ByteString {
    /**
     * Shared zero-length instance; its hashCode works out as 1: size 0 seeds h with 0, the loop
     * never runs, and the zero is replaced by 1.
     */
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    /**
     * Cached hash code; zero means it has not been computed yet.
     */
    private volatile int hash = 0;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /**
     * arraycopy throws IndexOutOfBoundsException if offset plus size reaches past the source; a
     * size of 0 gives an empty copy.
     */
    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ByteString(copy);
    }

    public static ByteString copyFromUtf8(String text) {
        try {
            return new ByteString(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported.", e);
        }
    }

    /**
     * No bounds are checked here, so arraycopy throws if either range overruns its array.
     */
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual;
        if (o == this) {
            isEqual = true;
        } else if (o instanceof ByteString) {
            ByteString other = (ByteString) o;
            int thisSize = bytes.length;
            if (thisSize != other.bytes.length) {
                isEqual = false;
            } else {
                byte[] thisBytes = bytes;
                byte[] otherBytes = other.bytes;
                isEqual = true;
                for (int j = 0; j < thisSize; j++) {
                    if (thisBytes[j] != otherBytes[j]) {
                        isEqual = false;
                        break;
                    }
                }
            }
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        int h = hash;

        // A computed hash of zero is stored as 1 so it is not recomputed on every call.
        if (h == 0) {
            int size = bytes.length;
            h = size;
            for (int i = 0; i < size; i++) {
                // The length is the seed, so bytes {1} give 1 * 31 + 1 = 32; int overflow wraps as
                // usual for int arithmetic.
                h = h * 31 + bytes[i];
            }
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    public InputStream newInput() {
        return new ByteArrayInputStream(bytes);
    }
}
