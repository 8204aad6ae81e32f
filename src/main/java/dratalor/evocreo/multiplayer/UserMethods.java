/*
 * Holds the current user entity and names the keys that make up multiplayer session data. The
 * clear methods pass each key to put with a null value, and clearAllMultiplayerData also covers
 * the action keys through clearActionData.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.saveManager.UserEntity;

public class UserMethods
{
	protected static final String TAG = "UserMethods";
	public static final String USER_DATA = "UserData";
	public static final String FILE_NAME = "_EvoCreo.json";

	private boolean mNeedsSave;
	private UserEntity mUserEntity;
	
	public void put(String key, String string) {
		
	}
	
	public void save() {
		
	}
	
	public void saveNormal() {
		if (mNeedsSave) {

		}
	}
	
	/**
	 * Replaces the held entity reference. getUserEntity returns it as is, and it stays null until
	 * this is called.
	 */
	public void updateUserData(UserEntity data){
		mUserEntity = data;
	}
	
	public void updateUserData() {
		
	}

	public void clearCommand(){
		put("UserActionCommand",null);
	}
	
	public void clearAllMultiplayerData(){
		put("MultiplayerUserTarget",null);
		put("UserHost",null);
		put("BattleOptions",null);
		put("RankedMatch",null);
		put("notification",null);
		clearActionData();
	}
	
	public void clearActionData(){
		put("UserActionGeneral",null);
		put("UserActionBattle",null);
		put("UserActionTrade",null);
		put("UserActionMidGame",null);
	}
	
	public UserEntity getUserEntity()
	{
		return mUserEntity;
	}
}
