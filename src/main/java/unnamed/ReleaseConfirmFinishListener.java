/*
 * Performs a confirmed creo release once the notification text box has closed. Only action 1 does
 * anything; any other value leaves storage and the selection untouched. The steps are ordered so
 * that every one reading mStorageSelectedCreo runs before it is nulled.
 */
package unnamed;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.CreoPortal;

class ReleaseConfirmFinishListener extends OnStatusUpdateListener {
	final ReleaseConfirmListener parent;
	private final int action;

	ReleaseConfirmFinishListener(final ReleaseConfirmListener parent, final int action) {
		super();
		this.parent = parent;
		this.action = action;
	}
	
	@Override
	public void onFinish() {
		switch (this.action) {
			case 1: {
				// The creo leaves the saved storage first, so the refreshed lists below no longer
				// contain it.
				this.parent.portal.mContext.mSaveManager.PLAYER_CREO_STORAGE.remove(this.parent.portal.mStorageSelectedCreo);
				final EElements element = this.parent.portal.mStorageSelectedCreo.getElement(this.parent.portal.mContext)[0];
				// Only the list for the creo's first element is rebuilt from the filtered storage;
				// list 9 is refreshed by its own updateList.
				CreoPortal.getCreoLists(this.parent.portal)[element.ordinal()].updateList(CreoPortal.filterStorageByElement(this.parent.portal, element));
				CreoPortal.getCreoLists(this.parent.portal)[9].updateList();
				// The success message is built by placing the creo's name between two localized
				// strings.
				this.parent.portal.setText(this.parent.portal.mContext.mLanguageManager.getString("CreoPortalReleaseCreoSuccessP1") + this.parent.portal.mStorageSelectedCreo.getName() + this.parent.portal.mContext.mLanguageManager.getString("CreoPortalReleaseCreoSuccessP2"));
				this.parent.portal.mStorageSelectedCreo = null;
			}
		}
	}
}
