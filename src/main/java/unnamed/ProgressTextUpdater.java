/*
 * Runnable that writes a numeric progress line to the notification scene.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;

public class ProgressTextUpdater implements Runnable {

	private final EvoCreoMain main;
	private final String suffix;
	private final int endValue;
	private final String prefix;
	private final int startValue;

	public ProgressTextUpdater(final EvoCreoMain pEvoCreoMain, int pStart, String pPrefix, int pEnd, String pSuffix) {
		this.main = pEvoCreoMain;
		this.startValue = pStart;
		this.prefix = pPrefix;
		this.endValue = pEnd;
		this.suffix = pSuffix;
	}

	@Override
	public void run() {
		// Text is start, prefix, a space, the remaining count, then suffix: with start 3 and end
		// 10 it shows "3" + prefix + " 7" + suffix.
		main.mSceneManager.mNotificationScene.setBaseText(startValue + prefix + " " + (endValue - startValue) + suffix);
	}
}
