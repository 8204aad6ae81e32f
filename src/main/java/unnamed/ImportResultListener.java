/*
 * Runs after the multiplayer save completes and shows a notification giving how many creos were
 * added and how many updated. It picks singular or plural text for each count.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class ImportResultListener extends OnStatusUpdateListener
{
	final MultiplayerSaveImportTask owner;

	ImportResultListener(MultiplayerSaveImportTask owner) {
		this.owner = owner;
	}

	public void onFinish() {
		// The "_s" string is chosen only when the count is exactly 1. For example, addedCount 1
		// and total 4 give the singular added text followed by 3 with the plural updated text.
		String addedString = this.owner.addedCount == 1 ? MultiplayerMenuSprite.getContext(this.owner.sprite).mLanguageManager.getString("MultiplayerImportAdded_s") : MultiplayerMenuSprite.getContext(this.owner.sprite).mLanguageManager.getString("MultiplayerImportAdded");
		String updatedString = this.owner.total - this.owner.addedCount == 1 ? MultiplayerMenuSprite.getContext(this.owner.sprite).mLanguageManager.getString("MultiplayerImportUpdated_s") : MultiplayerMenuSprite.getContext(this.owner.sprite).mLanguageManager.getString("MultiplayerImportUpdated");
		// The updated count is total minus addedCount, that is, the creos whose keys were already
		// known.
		MultiplayerMenuSprite.getContext(this.owner.sprite).mSceneManager.mNotificationScene.setBaseText(this.owner.addedCount + addedString + " " + (this.owner.total - this.owner.addedCount) + updatedString);
	}
}
