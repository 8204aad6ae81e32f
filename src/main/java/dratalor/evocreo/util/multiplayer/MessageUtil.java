/*
 * Puts back together the real-time messages that the multiplayer facade splits into packets. A
 * packet holds an 11-byte header ("FRG", the packet count, the message length, the packet number
 * and the packet length) and up to 1000 bytes of the message; packet n carries the bytes from
 * n * 1000 on. A packet joins the first message of its key, length and packet count that still
 * lacks its packet number; when there is none, it starts another, so that messages of one key that
 * arrive at the same time are collected side by side.
 */
package dratalor.evocreo.util.multiplayer;

import java.util.ArrayList;

public class MessageUtil {

    private static final int HEADER_SIZE = 11;
    private static final int CHUNK_SIZE = 1000;

    /** A message whose packets are still being collected. */
    private static final class Partial {
        final char mKey;
        final byte[] mMessage;
        final boolean[] mReceived;

        Partial(char pKey, int pLength, int pCount) {
            mKey = pKey;
            mMessage = new byte[pLength];
            mReceived = new boolean[pCount];
        }

        boolean isFinished() {
            for (boolean packet : mReceived) {
                if (!packet) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final ArrayList<Partial> mPartials = new ArrayList<Partial>();

    public static synchronized void combineMsg(char pKey, byte[] pPacket, byte pId, byte pCount, int pLength) {
        Partial message = null;
        for (Partial partial : mPartials) {
            if (partial.mKey == pKey && partial.mMessage.length == pLength && partial.mReceived.length == pCount && !partial.mReceived[pId]) {
                message = partial;
                break;
            }
        }
        if (message == null) {
            message = new Partial(pKey, pLength, pCount);
            mPartials.add(message);
        }
        int offset = pId * CHUNK_SIZE;
        int size = Math.min(pPacket.length - HEADER_SIZE, pLength - offset);
        System.arraycopy(pPacket, HEADER_SIZE, message.mMessage, offset, size);
        message.mReceived[pId] = true;
    }

    public static synchronized boolean isMsgFinished(char pKey) {
        return finished(pKey) != null;
    }

    /** Returns a whole message of the key and forgets it, or null when none is complete. */
    public static synchronized byte[] retrieveMsg(char pKey) {
        Partial message = finished(pKey);
        if (message == null) {
            return null;
        }
        mPartials.remove(message);
        return message.mMessage;
    }

    private static Partial finished(char pKey) {
        for (Partial partial : mPartials) {
            if (partial.mKey == pKey && partial.isFinished()) {
                return partial;
            }
        }
        return null;
    }
}
