/*
 * Declares the operations for tagging statistics by thread: setting, reading and clearing a
 * per-thread tag, counting operations under a tag, and tagging or untagging sockets, which may
 * throw SocketException.
 */
package unnamed;

import java.net.Socket;
import java.net.SocketException;

public interface ThreadStatsTagger {

    public void clearThreadStatsTag ();
    public void incrementOperationCount (int stat_tag) ;
    public void incrementOperationCount (int stat_tag, int count) ;
    public void setThreadStatsTag (int pStatsTag) ;
    public int getThreadStatsTag () ;
    public void tagSocket (Socket pSocket) throws SocketException ;
    public void untagSocket (Socket pSocket) throws SocketException ;

}
