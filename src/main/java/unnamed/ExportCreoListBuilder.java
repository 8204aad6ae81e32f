/*
 * Merges the cloud save's creos with imported extra creos into the export pool, once the preceding
 * step has finished. Party and storage creos are added by key without duplicates, while extras are
 * added only when no known key overlaps theirs. The pool is then stored in the creo map and the
 * import result is shown. The knownKeys list passed in is modified in place.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.ExportCreo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.util.ArrayList;
import java.util.HashMap;

public class ExportCreoListBuilder extends OnStatusUpdateListener {

	private final EvoCreoMain main;
	private final HashMap creoMap;
	private final ArrayList extraCreos;
	private final ArrayList knownKeys;
	private final ExportCreo[] exportCreos;

	public ExportCreoListBuilder(EvoCreoMain pContext, ArrayList knownKeys, ExportCreo[] exportCreos, ArrayList extraCreos,
			HashMap creoMap) {
		this.main = pContext;
		this.knownKeys = knownKeys;
		this.exportCreos = exportCreos;
		this.extraCreos = extraCreos;
		this.creoMap = creoMap;
	}

	@Override
	public void onFinish() {

		// Party and storage come from the cloud save, not the local one.
		Creo[] playerParty = main.mSaveManager.mCloudSave.getPlayerParty();
		ArrayList<Creo> playerStorage = main.mSaveManager.mCloudSave.getPlayerStorage();

		// Static fields on SettingsMenuSprite carry the avatar and captured count on to later
		// steps.
		SettingsMenuSprite.singlePlayerAvatar = main.mSaveManager.mCloudSave.getPlayerData().SIBLING;
		SettingsMenuSprite.creoCaptured = main.mSaveManager.mCloudSave.getCreoCaught().size();

		// Each key added here is recorded, so a creo present in both party and storage enters the
		// pool only once; null party slots are skipped.
		for (Creo creo : playerParty) {
			if (creo != null && !knownKeys.contains(creo.getKey())) {
				SettingsMenuSprite.addCreoToPool(exportCreos, creo);
				knownKeys.add(creo.getKey());
			}
		}
		for (Creo creo : playerStorage) {
			if (creo != null && !knownKeys.contains(creo.getKey())) {
				SettingsMenuSprite.addCreoToPool(exportCreos, creo);
				knownKeys.add(creo.getKey());
			}
		}
		// An extra creo is added only if no known key contains its key or is contained in it. With
		// a known key "ab12", an extra keyed "ab1" or "ab123" is skipped.
		for (Object oCreo : extraCreos) {
			ExportCreo creo = (ExportCreo) oCreo;
			boolean found = true;
			for (Object oKey : knownKeys) {
				String key = (String) oKey;
				if (creo != null && ((key.contains(creo.getKey()) || creo.getKey().contains(key)))) {
					found = false;
				}
			}
			if (found) {
				SettingsMenuSprite.addExportCreoToPool(exportCreos, creo);
			}
		}

		// Writes the finished pool into creoMap before the result is shown.
		SettingsMenuSprite.putExportData(creoMap, exportCreos);

		SettingsMenuSprite.showImportResult(extraCreos, knownKeys, main);

	}

}
