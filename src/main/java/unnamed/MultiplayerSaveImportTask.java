/*
 * Imports saved creos into the multiplayer roster. inBackground reads the party and storage from
 * the local save, then asks the cloud save to load. It hands both to a CloudSaveMergeListener,
 * which fills the roster and raises this task's counters. onFinish saves the multiplayer data with
 * an ImportResultListener that reports those counts.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

import java.util.ArrayList;

public class MultiplayerSaveImportTask extends LoadInBackground
{
	final MultiplayerMenuSprite sprite;
	private final ArrayList storageKeys;
	private final ArrayList partyKeys;
	/**
	 * Creos put into the available list as new entries, whose keys are in neither storageKeys nor
	 * partyKeys.
	 */
	int addedCount;
	/**
	 * Distinct creos placed by the merge; total minus addedCount is what gets reported as updated.
	 */
	int total;

	public MultiplayerSaveImportTask(MultiplayerMenuSprite sprite, EvoCreoMain aContext, ArrayList storageKeys, ArrayList partyKeys)
	{
		super(aContext);
		this.sprite = sprite;
		this.storageKeys = storageKeys;
		this.partyKeys = partyKeys;
	}

	public void inBackground()
	{
		// Reset here so a rerun of the task starts counting from zero.
		this.addedCount = 0;
		this.total = 0;

		ArrayList mergedCreos = new ArrayList();

		Creo[] playerParty = MultiplayerMenuSprite.getContext(sprite).mSaveManager.mLocalSave.getPlayerParty(MultiplayerMenuSprite.getContext(sprite).mSaveManager.mLocalSave.getLocalPreferences());
		ArrayList<Creo> storedCreos = MultiplayerMenuSprite.getContext(sprite).mSaveManager.mLocalSave.getPlayerStorage(MultiplayerMenuSprite.getContext(sprite).mSaveManager.mLocalSave.getLocalPreferences());
		MultiplayerMenuSprite.getContext(sprite).mSaveManager.mCloudSave.load(ESaveOption.CLOUD, new CloudSaveMergeListener(this, mergedCreos, storedCreos, playerParty, this.storageKeys, this.partyKeys));
	}

	public void onFinish()
	{
		MultiplayerMenuSprite.getContext(sprite).mSaveManager.multiplayerSave(new ImportResultListener(this));
	}
}
