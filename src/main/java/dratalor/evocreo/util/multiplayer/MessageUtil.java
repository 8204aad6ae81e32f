/*
 * Puts back together the real-time messages that the multiplayer facade splits into packets. A
 * packet holds an 11-byte header ("FRG", the packet count, the message length, the packet number
 * and the packet length) and up to 1000 bytes of the message; packet n carries the bytes from
 * n * 1000 on. One message per key is collected at a time: a packet number that arrives twice, or a
 * packet of another message, starts that key's message over.
 */
package dratalor.evocreo.util.multiplayer;

import java.util.HashMap;

public class MessageUtil {

    private static final int HEADER_SIZE = 11;
    private static final int CHUNK_SIZE = 1000;

    private static final HashMap<Character, byte[]> mMessages = new HashMap<Character, byte[]>();
    private static final HashMap<Character, boolean[]> mReceived = new HashMap<Character, boolean[]>();

    public static synchronized void combineMsg(char pKey, byte[] pPacket, byte pId, byte pCount, int pLength) {
        byte[] message = mMessages.get(pKey);
        boolean[] received = mReceived.get(pKey);
        if (message == null || message.length != pLength || received.length != pCount || received[pId]) {
            message = new byte[pLength];
            received = new boolean[pCount];
            mMessages.put(pKey, message);
            mReceived.put(pKey, received);
        }
        int offset = pId * CHUNK_SIZE;
        int size = Math.min(pPacket.length - HEADER_SIZE, pLength - offset);
        System.arraycopy(pPacket, HEADER_SIZE, message, offset, size);
        received[pId] = true;
    }

    public static synchronized boolean isMsgFinished(char pKey) {
        boolean[] received = mReceived.get(pKey);
        if (received == null) {
            return false;
        }
        for (boolean packet : received) {
            if (!packet) {
                return false;
            }
        }
        return true;
    }

    /** Returns the whole message for the key and forgets it, or null when none is kept. */
    public static synchronized byte[] retrieveMsg(char pKey) {
        mReceived.remove(pKey);
        return mMessages.remove(pKey);
    }
}
