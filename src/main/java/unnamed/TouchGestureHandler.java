package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 *  
 *  A gesture handler through which touch gestures are detected.
 *  
 */
public interface TouchGestureHandler 
{
	/*
	 * Sets the listener notified of double tap events.
	 */
	public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener doubleTapListener);

	/*
	 *	Allows other classes to check if the gesture handler is enabled to notice 
	 *  long press events.
	 */
	public boolean isLongpressEnabled();
	
	/*
	 * Enables or disables long press detection.
	 */
	public void setIsLongpressEnabled(boolean isLongpressEnabled);
	
	/*
	 * Processes the given MotionEvent and detects gestures from it.
	 */
	public boolean onTouchEvent(MotionEvent event);

}
