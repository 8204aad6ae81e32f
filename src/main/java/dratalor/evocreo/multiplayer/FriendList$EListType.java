/*
 * The four kinds of list that the friend list panel can show.
 */
package dratalor.evocreo.multiplayer;

public enum FriendList$EListType {
	FRIEND,
	SOCIAL,
	ADDED,
	IGNORE
}
