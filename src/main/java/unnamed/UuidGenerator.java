/*
 * Builds a 10-byte ID from seconds, milliseconds, a process-wide sequence number and the low bits
 * of the process ID, and hex-encodes it. It then appends the first 12 characters of the SHA-1 of
 * the app install identifier and upper-cases the result into four dash-separated groups. The
 * result is kept in a static field, so every instance's toString returns the ID from the most
 * recent construction, not necessarily its own.
 */
package unnamed;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.IdManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

class UuidGenerator {

    /**
     * Shared by all instances and starting at 0, so the first ID carries sequence 1; only the low
     * 16 bits reach the ID, so 65536 appears as 0.
     */
    private static final AtomicLong sequence = new AtomicLong(0);
    private static String uuid;

    /**
     * Builds an ID from the current time, a sequence number, the process ID and
     * a hash of the app install identifier.
     *
     * @param idManager provides the app install identifier.
     */
    public UuidGenerator(IdManager idManager) {
        byte[] uuidArray = new byte[10];
        fillTimestamp(uuidArray);
        fillSequence(uuidArray);
        fillPid(uuidArray);
        String installIdHash = CommonUtils.sha1(idManager.getAppInstallIdentifier());
        // The slices 0-12, 12-16 and 16-20 cover the timestamp bytes 0-5, the sequence bytes 6-7
        // and the PID bytes 8-9 in turn.
        uuid = String.format(Locale.US, "%s-%s-%s-%s", CommonUtils.hexify(uuidArray).substring(0, 12),
                CommonUtils.hexify(uuidArray).substring(12, 16),
                CommonUtils.hexify(uuidArray).subSequence(16, 20),
                installIdHash.substring(0, 12)).toUpperCase(Locale.US);
    }

    private void fillTimestamp(byte[] uuidArray) {
        long now = new Date().getTime();
        long seconds = now / 1000;
        // For a positive time, millis is in 0..999; for example, now = 1500 gives seconds 1 and
        // millis 500.
        long millis = now % 1000;

        // 4 bytes seconds since epoch
        byte[] secondsArray = intBytes(seconds);
        uuidArray[0] = secondsArray[0];
        uuidArray[1] = secondsArray[1];
        uuidArray[2] = secondsArray[2];
        uuidArray[3] = secondsArray[3];

        // 2 bytes milliseconds that just went by now (0-999)
        byte[] millisArray = shortBytes(millis);
        uuidArray[4] = millisArray[0];
        uuidArray[5] = millisArray[1];
    }

    private void fillSequence(byte[] uuidArray) {
        byte[] sequenceArray = shortBytes(sequence.incrementAndGet());
        uuidArray[6] = sequenceArray[0];
        uuidArray[7] = sequenceArray[1];
    }

    private void fillPid(byte[] uuidArray) {
        // 2 bytes of pid (lower order bits - process ID is unlikely to have much entropy in the high order bits)
        int pid = android.os.Process.myPid();
        // shortValue keeps only the low 16 bits; for example, pid 70000 becomes 4464.
        long lowerOrder = Integer.valueOf(pid).shortValue();
        byte[] pidArray = shortBytes(lowerOrder);
        uuidArray[8] = pidArray[0];
        uuidArray[9] = pidArray[1];
    }

    private static byte[] intBytes(long value) {
        ByteBuffer b = ByteBuffer.allocate(4);
        b.putInt((int) value);
        // putInt already wrote in the buffer's default big-endian order, so this call affects only
        // later reads, and array returns the whole backing array whatever the position.
        b.order(ByteOrder.BIG_ENDIAN); // same as networkOrder()
        ((Buffer) b).position(0);
        return b.array();
    }

    private static byte[] shortBytes(long value) {
        ByteBuffer b = ByteBuffer.allocate(2);
        b.putShort((short) value);
        b.order(ByteOrder.BIG_ENDIAN); // same as networkOrder()
        ((Buffer) b).position(0);
        return b.array();
    }

    @Override
    public String toString() {
        return uuid;
    }
}
