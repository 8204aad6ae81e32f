/*
 * Implements ThreadStatsTagger with a thread-local holder, so each thread reads and writes only
 * its own tag index.
 */
package unnamed;

import java.net.Socket;

/** Keeps a per-thread stats tag; socket tagging and operation counting do nothing. */
public class TrafficStatsTagger implements ThreadStatsTagger {
  /**
   * Each thread's holder comes from TagThreadLocal, which is built with this instance.
   */
  private ThreadLocal<IndexHolder> threadStatsTags =
      new TagThreadLocal(this);

  @Override
  public void clearThreadStatsTag() {
    // -1 marks no tag, so getThreadStatsTag returns -1 after a clear.
    threadStatsTags.get().index = -1;
  }

  @Override
  public int getThreadStatsTag() {
    return threadStatsTags.get().index;
  }

  @Override
  public void incrementOperationCount(int byteCount) {
  }

  @Override
  public void incrementOperationCount(int tag, int bytes) {
  }

  @Override
  public void setThreadStatsTag(int tag) {
    threadStatsTags.get().index = tag;
  }

  @Override
  public void tagSocket(Socket socket) {
  }

  @Override
  public void untagSocket(Socket socket) {

  }

}
