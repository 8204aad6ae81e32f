/*
 * Adapts an Android GestureDetector to the TouchGestureHandler interface. Every call passes
 * straight through to one detector built in the constructor. Gesture callbacks go to the given
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorWrapper
  implements TouchGestureHandler
{
  private final GestureDetector gestureDetector;
  
  public GestureDetectorWrapper(Context anAndroidContext, GestureDetector.OnGestureListener anOnGestureListener, Handler aHandler)
  {
    // The Handler decides which thread's looper runs the detector's timed events, such as long
    // press.
    this.gestureDetector = new GestureDetector(anAndroidContext, anOnGestureListener, aHandler);
  }
  
  public boolean isLongpressEnabled()
  {
    return this.gestureDetector.isLongpressEnabled();
  }
  
  public boolean onTouchEvent(MotionEvent anEvent)
  {
    // Returns the detector's own result, which is true when the listener consumed the event.
    return this.gestureDetector.onTouchEvent(anEvent);
  }
  
  public void setIsLongpressEnabled(boolean isLongpressEnabled)
  {
    this.gestureDetector.setIsLongpressEnabled(isLongpressEnabled);
  }
  
  /**
   * Double-tap callbacks are separate from the gesture listener and fire only once a listener has
   * been set here.
   */
  public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener anOnDoubleTapListener)
  {
    this.gestureDetector.setOnDoubleTapListener(anOnDoubleTapListener);
  }
}
