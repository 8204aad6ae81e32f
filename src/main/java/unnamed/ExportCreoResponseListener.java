/*
 * Handles the server reply for exported creo data. The body has a fixed prefix removed and is
 * parsed as JSON; each entry under data.Data is reduced to its Value string, and up to three
 * pooled string arrays are turned into creos. The map and the creo array then go to the settings
 * sprite's export. Parse errors show a general error on the render thread, while failed and
 * cancelled requests set it directly.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.creo.CreoSerializer;
import dratalor.evocreo.creo.ExportCreo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.JSONObjectStringConverter;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ExportCreoResponseListener implements HttpResponseListener {

	private final EvoCreoMain main;

	public ExportCreoResponseListener(final EvoCreoMain pContext) {
		this.main = pContext;
	}

	@Override
	public void handleHttpResponse(HttpResponse pResponse) {
		String result = pResponse.getResultAsString();
		// Drops the literal "httpResponse: " prefix so the rest parses as a JSON object.
		result = result.replace("httpResponse: ", "");
		try {
			// Parse the server's response
			JSONObject base = new JSONObject(result);
			JSONObject DataBlob = base.getJSONObject("data").getJSONObject("Data");
			// An empty Data object calls export with an empty map and a null creo array instead of
			// building anything.
			if (DataBlob.length() != 0) {

				// Map each stored key to its value string
				HashMap<String, String> dataMap = new HashMap<>();
				Iterator<?> keys = DataBlob.keys();
				// Reads exactly length() keys from the iterator, one per Data entry, mapping each
				// key to that entry's "Value" string.
				for (int i = 0; i < DataBlob.length(); i++) {
					String key;
					key = (String) keys.next();
					dataMap.put(key, DataBlob.getJSONObject(key).getString("Value"));
				}

				// Unstringify the strings into creos
				ExportCreo[] exportCreos = new ExportCreo[500];
				int currentIndex = 0;

				// Each pool's value is itself a JSON string array of serialized creos, packed in
				// order into one array of 500. With 3 entries in pool 1 and 2 in pool 2, they fill
				// indices 0 to 2 and 3 to 4, and pool 3 starts at 5.
				if (DataBlob.has("ExportedCreoPool_1")) {
					String[] system1 = JSONObjectStringConverter.stringToObject(dataMap.get("ExportedCreoPool_1"), String[].class);
					for (int i = 0; i < system1.length; i++, currentIndex++) {
						exportCreos[i] = CreoSerializer.toCreo(system1[i]);
					}
				}
				if (DataBlob.has("ExportedCreoPool_2")) {
					String[] system2 = JSONObjectStringConverter.stringToObject(dataMap.get("ExportedCreoPool_2"), String[].class);
					for (int i = 0; i < system2.length; i++, currentIndex++) {
						exportCreos[currentIndex] = CreoSerializer.toCreo(system2[i]);
					}
				}
				if (DataBlob.has("ExportedCreoPool_3")) {
					String[] system3 = JSONObjectStringConverter.stringToObject(dataMap.get("ExportedCreoPool_3"), String[].class);
					for (int i = 0; i < system3.length; i++) {
						exportCreos[i + currentIndex] = CreoSerializer.toCreo(system3[i]);
					}
				}

				// Send the parsed data out to be processed
				SettingsMenuSprite.export(dataMap, exportCreos, main);

			} else {
				// The database is empty
				SettingsMenuSprite.export(new HashMap<String, String>(), null, main);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception from parsing or a missing field lands here; the error text is posted
			// to the application thread.
			Gdx.app.postRunnable(new ShowGeneralErrorTask(this, main));
		}
	}

	@Override
	public void failed(Throwable pThrowable) {
		pThrowable.printStackTrace();
		// A failed request has its throwable printed and shows the localized general error.
		main.mSceneManager.mNotificationScene.setBaseText(main.mLanguageManager.getString("GeneralError"));
	}

	@Override
	public void cancelled() {
		main.mSceneManager.mNotificationScene.setBaseText(main.mLanguageManager.getString("GeneralError"));
	}
}
