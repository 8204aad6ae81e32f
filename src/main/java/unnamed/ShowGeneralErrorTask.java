/*
 * Runnable posted to the application thread that shows the localized general error text after an
 * export reply fails to parse.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;

class ShowGeneralErrorTask implements Runnable {

	final ExportCreoResponseListener parentListener;
	private final EvoCreoMain main;

	ShowGeneralErrorTask(ExportCreoResponseListener exportCreoResponseListener, EvoCreoMain main) {
		this.parentListener = exportCreoResponseListener;
		this.main = main;
	}

	@Override
	public void run() {
		// Sets the base text of the notification scene to the "GeneralError" language string.
		main.mSceneManager.mNotificationScene.setBaseText(main.mLanguageManager.getString("GeneralError"));
	}

}
