/*
 * Checked IOException subtype with a fixed message and no cause, so callers can catch it as a
 * plain IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * This indicates that a write operation failed because insufficient space
 * remained in the buffer.
 */
class OutOfSpaceException extends IOException {

    private static final long serialVersionUID = -6947486886997889499L;

    OutOfSpaceException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
}
