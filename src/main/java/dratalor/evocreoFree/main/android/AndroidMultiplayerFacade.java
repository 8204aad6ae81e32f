/*
 * Runs two-player real-time battles and trades over Google Play Games real-time multiplayer, and
 * serves as the room, message and connection listener for rooms it creates or joins. A room comes
 * from quick auto-match, the select-players screen or an accepted invitation. Once the room, peer
 * and peer-to-peer links are all up, each side schedules a StateBroadcastTask, and user info
 * travels as 'I' messages. When a side has parsed the opponent's info and also received an
 * acknowledgement of its own, decideHost settles a host, which then sends battle options or opens
 * trading. Every message starts with a one-character key; payloads over 1400 bytes are split into
 * 1000-byte chunks with an 11-byte header and rebuilt through MessageUtil. Receivers answer with
 * two-byte 'S' status messages, where 'Y' acknowledges and 'X' makes the sender resend.
 */
package dratalor.evocreoFree.main.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade.Edition;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.battle.BattleResult;
import dratalor.evocreo.util.multiplayer.IInvitesListLoader;
import dratalor.evocreo.util.multiplayer.MessageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import unnamed.MultiplayerActivityResultListener;
import unnamed.MultiplayerReadyTask;
import unnamed.InvitationsLoadCallback;
import unnamed.ReliableMessageSentListener;
import unnamed.BroadcastBytesTask;
import unnamed.TradingSceneLoadSequence;
import unnamed.LoginStatusListener;
import unnamed.ConnectionPollTask2;
import unnamed.EndMatchTouchListener;
import unnamed.CancelMatchTouchListener;
import unnamed.StateBroadcastTask;

public class AndroidMultiplayerFacade extends AndroidFacade
{

	protected static final String TAG = "AndroidMultiplayerFacade";
	/**
	 * Becomes true once sendLocalUserInfo(true) has scheduled the StateBroadcastTask. Each
	 * connection callback checks it, so that task is scheduled only once per match;
	 * resetMultiplayer clears it.
	 */
	private boolean startSent;
	/**
	 * Request codes passed to startActivityForResult by goToPendingInviteScreen and
	 * goToInviteScreen.
	 */
	final static int RC_INVITATION_INBOX = 10001;
	final static int RC_SELECT_PLAYERS = 10000;

	/**
	 * Set on the host when it broadcasts options, and on the other side when a 'B' message parses.
	 * onPeerLeft uses it to tell a drop before the battle started from one during it.
	 */
	private boolean battleOptionsSynced;
	private boolean matchInProgress;
	private boolean tradeSession;

	/**
	 * sendLocalUserInfo does nothing until all three of these link flags are true.
	 */
	private boolean p2pConnected;
	private boolean peersConnected;
	private boolean roomConnected;
	private boolean hostConfirmed;
	/**
	 * Set when the opponent acknowledges our user info with status 'Y','I'; decideHost waits for
	 * this together with opponentInfoReceived.
	 */
	private boolean opponentReady;
	private boolean opponentInfoReceived;

	/**
	 * 'X' (the reset value) means no explicit host choice. 'H' forces this side to host, and any
	 * other character makes isHost false.
	 */
	private char customHostMode;
	/**
	 * 'X' means no intent. Any other value is announced to the peer as status (intent, 'N'); an
	 * intent of 'T' makes the receiver treat the session as a trade.
	 */
	private char mpIntentMode;

	/**
	 * ConnectionPollTask2 is scheduled every 1000 ms by beginMatchSearch, and cancelled when the
	 * battle or trade screen opens.
	 */
	private TimerTask pollTask;
	private UserAction opponentAction;
	private BattleResult battleResult;
	private BattleOptions battleOptions;
	private GoogleUser mOpponentUser;
	public GoogleUser localUser;
	private Participant opponentParticipant;
	/**
	 * Filled by a 'C' message and handed out once by getCreoSwitch.
	 */
	private Creo pendingCreoSwitch;

	// Multiplayer variables
	private String roomId;
	/**
	 * Stays null until decideHost picks a host or an 'H' message names one. decideHost checks for
	 * null, so the choice is made only once.
	 */
	private String hostId = null;
	private String localParticipantId;
	/**
	 * The last JSON sent as an action and as a battle result, kept so a 'X' status for 'A' or 'R'
	 * can resend it.
	 */
	private String playerActionJson, battleResultJson;

	// Misc
	private int retryCount = 0;
	private boolean mRankedMatch;
	private boolean mCancel;

	/**
	 * A reused buffer holding [result or intent code, message code] for broadcastStatus.
	 */
	private byte[] statusBytes = new byte[2];

	// Accessors for the listener and task classes
	public static String getRoomId(AndroidMultiplayerFacade pFacade)
	{
		return pFacade.roomId;
	}

	public static Participant getOpponentParticipant(AndroidMultiplayerFacade pFacade)
	{
		return pFacade.opponentParticipant;
	}

	public static boolean isOpponentInfoReceived(AndroidMultiplayerFacade pFacade)
	{
		return pFacade.opponentInfoReceived;
	}

	public static boolean isHostConfirmed(AndroidMultiplayerFacade pFacade)
	{
		return pFacade.hostConfirmed;
	}

	public static boolean isBattleOptionsSynced(AndroidMultiplayerFacade pFacade)
	{
		return pFacade.battleOptionsSynced;
	}

	public static boolean isPeersConnected(AndroidMultiplayerFacade pFacade)
	{
		return pFacade.peersConnected;
	}

	public static GoogleUser getOpponentUser(AndroidMultiplayerFacade pFacade)
	{
		return pFacade.mOpponentUser;
	}

	public static void setMatchInProgressFor(AndroidMultiplayerFacade pFacade, boolean pInProgress)
	{
		pFacade.matchInProgress = pInProgress;
	}

	public AndroidMultiplayerFacade(Edition pType, AndroidLauncher pContext)
	{
		super(pType, pContext);
		clearStatusBytes();
		// Registers a listener bound to this facade to receive the launcher's activity results.
		mContext.setActivityResultListener(new MultiplayerActivityResultListener(this));
	}

	@Override
	public void setBattleOptions(BattleOptions pOptions)
	{
		// Only the host keeps options. On the other side this call is ignored, and options arrive
		// only through a 'B' message.
		if (isHost())
		{
			battleOptions = pOptions;
			if (battleOptions == null)
			{
				// Defaults apply when null is passed, as startBattleAsHost does for ranked
				// matches: three Creo, a 150 turn timer, and a stage chosen from four types;
				// nextInt(4) gives 0 to 3, so 2 selects VOLCANO.
				battleOptions = new BattleOptions();
				battleOptions.setCreoCount(3);
				ELocation_Type[] types = {ELocation_Type.GRASS, ELocation_Type.FOREST, ELocation_Type.VOLCANO, ELocation_Type.MOUNTAIN};
				int stageIndex = EvoCreoMain.mRandom.nextInt(types.length);
				battleOptions.setStage(types[stageIndex]);
				battleOptions.setTurnTimer(150);
			}			
		}
	}

	@Override
	public void setCancel(boolean pCancel)
	{
		mCancel = pCancel;
	}

	@Override
	public void setMatchInProgress(boolean pInProgress)
	{
		this.matchInProgress = pInProgress;
	}

	@Override
	public void setCustomHost(char pHost)
	{
		customHostMode = pHost;
	}

	@Override
	public void setMPIntent(char pIntent)
	{
		mpIntentMode = pIntent;
	}

	@Override
	public void setTradeSession(boolean pTrade)
	{
		this.tradeSession = pTrade;
	}

	@Override
	public void setUserDropped(boolean pDropped)
	{
		// Stored inverted. Marking the user as dropped also makes onRealTimeMessageReceived ignore
		// every later message.
		peersConnected = !pDropped;
	}

	@Override
	public void setPlayerAction(String pAction)
	{
		// Kept before sending so that an 'X','A' reply can resend the same action.
		playerActionJson = pAction;
		broadcastMsg('A', pAction.getBytes());
	}

	@Override
	public void setBattleResult(String pResult)
	{
		// Only the host sends results; the other side reads them from an 'R' message through
		// getBattleResult.
		if (isHost())
		{
			battleResultJson = pResult;
			broadcastMsg('R', pResult.getBytes());
		}
	}

	@Override
	public Creo getCreoSwitch()
	{
		// Clears the pending switch as it returns it, so each received 'C' switch is reported once
		// and later calls return null.
		Creo creoSwitch = pendingCreoSwitch;
		pendingCreoSwitch = null;
		return creoSwitch;
	}

	@Override
	public UserAction getOpponentAction()
	{
		return opponentAction;
	}

	@Override
	public BattleResult getBattleResult()
	{
		// The host computes results itself, so only the non-host side returns a result received
		// over the network.
		return !isHost() ? battleResult : null;
	}

	@Override
	public String getOpponentUserName()
	{
		return mOpponentUser.mName;
	}
	
	@Override
	public boolean getUserDropped()
	{
		return !peersConnected;
	}

	@Override
	public boolean isHost()
	{
		// With an explicit mode, 'H' gives true and any other character false. With 'X', the
		// answer comes from comparing the local participant id with the hostId chosen in
		// decideHost or received in 'H'.
		return customHostMode != 'X' ? customHostMode == 'H' : localParticipantId.contentEquals(hostId);
	}

	@Override
	public boolean isMatchRanked()
	{
		return mRankedMatch;
	}

	@Override
	public boolean isMPMatchInProgress()
	{
		return matchInProgress;
	}

	@Override
	public boolean isCancel()
	{
		return mCancel;
	}

	public static void sendReliableFor(AndroidMultiplayerFacade pFacade, byte[] pData)
	{
		pFacade.sendReliableMessage(pData);
	}

	private void sendReliableMessage(byte[] pData)
	{
		try
		{
			// Sends to the single opponent of the current room. Any exception here ends the match
			// with the generic error screen.
			Games.RealTimeMultiplayer.sendReliableMessage(mContext.googleHelper.getApiClient(), new ReliableMessageSentListener(this), pData, roomId,
					opponentParticipant.getParticipantId());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showMatchError(false);
		}
	}

	private void sendMessageNow(byte[] pData)
	{
		sendMessageDelayed(pData, 0);
	}

	private void sendMessageDelayed(byte[] pData, long pDelay)
	{
		// Zero sends at once on the caller's thread. Any other delay hands a BroadcastBytesTask to
		// async thread 2, passing the delay for both timing arguments.
		if (pDelay != 0)
		{
			mContext.mEvoCreoMain.mAsyncThread[2].schedule(new BroadcastBytesTask(this, pData), pDelay, pDelay);
		}
		else
		{
			sendReliableMessage(pData);
		}
	}

	private void clearStatusBytes()
	{
		statusBytes[0] = 0;
		statusBytes[1] = 0;
	}

	/**
	 * Returns num as a byte when it is 0 to 126, and 0 for anything else; for example 3 gives 3
	 * and 200 gives 0. broadcastMsg uses it for the chunk count.
	 */
	private byte intToByte(int num)
	{
		for (byte i = 0; i < 127; i++)
		{
			if (num == i)
			{
				return i;
			}
		}
		return 0;
	}

	/**
	 * Left-pads the decimal value with zeros to six digits and stores each pair of digits as one
	 * byte. For example, 2500 becomes "002500", which gives {0, 25, 0}; each pair is at most 99,
	 * so it fits in a byte.
	 */
	private byte[] encodeLength(int pLength)
	{
		byte[] packet = new byte[3];
		String numberString = Integer.toString(pLength);
		while (numberString.length() < packet.length * 2)
		{
			numberString = "0" + numberString;
		}

		packet[0] = Byte.parseByte(numberString.substring(0, 2));
		packet[1] = Byte.parseByte(numberString.substring(2, 4));
		packet[2] = Byte.parseByte(numberString.substring(4, 6));

		return packet;
	}

	/**
	 * True for 0 to 9, the pairs whose tens digit is zero and which need a leading "0" when
	 * written back.
	 */
	private boolean isDigitByte(byte pByte)
	{
		switch (pByte)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Reverses encodeLength by writing each non-negative byte as two digits and parsing the
	 * result. For example, {0, 25, 0} gives "00" + "25" + "00" = "002500", which is 2500. Negative
	 * bytes are skipped.
	 */
	private int packDigits(byte pX, byte pY, byte pZ)
	{
		String numString = "";
		if (pX >= 0)
		{
			if (isDigitByte(pX))
			{
				numString = numString + "0" + pX;
			}
			else
			{
				numString = numString + pX;
			}
		}
		if (pY >= 0)
		{
			if (isDigitByte(pY))
			{
				numString = numString + "0" + pY;
			}
			else
			{
				numString = numString + pY;
			}
		}
		if (pZ >= 0)
		{
			if (isDigitByte(pZ))
			{
				numString = numString + "0" + pZ;
			}
			else
			{
				numString = numString + pZ;
			}
		}

		return Integer.valueOf(numString);
	}

	private byte[] prependKey(char pKey, byte[] pData)
	{
		byte[] data = new byte[pData.length + 1];
		// The char is narrowed to one byte, so keys must be single-byte characters such as the
		// ASCII letters used here.
		data[0] = (byte) pKey;
		for (int i = 1; i < data.length; i++)
		{
			data[i] = pData[i - 1];
		}
		return data;
	}

	private byte[] stripKey(byte[] pArray)
	{
		// Drops the leading key byte. This needs at least one byte, which
		// onRealTimeMessageReceived checks before calling it.
		byte[] newArray = new byte[pArray.length - 1];
		for (int i = 0; i < newArray.length; i++)
		{
			newArray[i] = pArray[i + 1];
		}
		return newArray;
	}

	public static void showMatchErrorFor(AndroidMultiplayerFacade pFacade, boolean pSkip)
	{
		pFacade.showMatchError(pSkip);
	}

	private void showMatchError(boolean pSkip)
	{
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setMPCancelRequestButton(null);
		// When pSkip is true, the no-opponent text is shown instead of the generic battle error.
		String errorStr = !pSkip ? mContext.mEvoCreoMain.mLanguageManager.getString("MultiplayerBattleError") : mContext.mEvoCreoMain.mLanguageManager.getString("MultiplayerBattleNoOpponent");
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setBaseText(errorStr);
		// Leaves the room before resetMultiplayer runs, because the reset clears the roomId that
		// endMatch needs.
		endMatch();
		resetMultiplayer();
	}

	public static void startBattle(AndroidMultiplayerFacade pFacade)
	{
		pFacade.launchBattle();
	}

	private void launchBattle()
	{
		// A battle cannot start without both the opponent's user data and the options, so a
		// missing piece ends the match instead.
		if (mOpponentUser == null || battleOptions == null)
		{
			showMatchError(false);
			return;
		}
		mLoginInStatus = null;
		// Stops the connection polling and the login-status listener started by beginMatchSearch
		// before leaving the search screen.
		pollTask.cancel();
		MultiplayerMethods.transitionToBattle(mOpponentUser, battleOptions, mContext.mEvoCreoMain);
	}

	private void openTradeScreen()
	{
		mLoginInStatus = null;
		pollTask.cancel();
		new TradingSceneLoadSequence(this, mContext.mEvoCreoMain.mSceneManager.mTradingScene, mContext.mEvoCreoMain);
	}

	private void beginMatchSearch()
	{
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.mBaseText.setText(mContext.mEvoCreoMain.mLanguageManager.getString("MultiplayerSearchingForPlayers")
				+ mContext.mEvoCreoMain.mLanguageManager.getString("success"));
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setMPCancelRequestButton(null);

		// The listener and the one-second poll task are set up here, once the room is connected;
		// launchBattle and openTradeScreen take them down.
		mLoginInStatus = new LoginStatusListener(this);
		pollTask = new ConnectionPollTask2(this);
		mContext.mEvoCreoMain.mAsyncThread[2].schedule(pollTask, 0, 1000);
	}

	public static void handleInviteResult(AndroidMultiplayerFacade pFacade, int pResponse, Intent pData)
	{
		pFacade.handleInviteInboxResult(pResponse, pData);
	}

	private void handleInviteInboxResult(int pResponse, Intent pData)
	{
		if (pResponse != Activity.RESULT_OK)
		{
			Log.w(TAG, "*** invitation inbox UI cancelled, " + pResponse);
			showMatchError(false);
			return;
		}
		// resetMultiplayer leaves mCancel true, and the room callbacks leave the room while it is
		// set, so it must be cleared before joining.
		setCancel(false);
		Log.d(TAG, "Invitation inbox UI succeeded.");
		Invitation invitation = pData.getExtras().getParcelable(Multiplayer.EXTRA_INVITATION);
		acceptInvitation(invitation.getInvitationId());
		// The notification's cancel button is swapped for one that ends this match.
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setMPCancelRequestButton(new EndMatchTouchListener(this));
	}

	void acceptInvitation(String pInvitationId)
	{
		Log.d(TAG, "Accepting invitation: " + pInvitationId);
		RoomConfig.Builder roomConfigBuilder = RoomConfig.builder(this);
		// This facade receives both the messages and the room-status callbacks for the joined
		// room.
		roomConfigBuilder.setInvitationIdToAccept(pInvitationId).setMessageReceivedListener(this).setRoomStatusUpdateListener(this);
		Games.RealTimeMultiplayer.join(mContext.googleHelper.getApiClient(), roomConfigBuilder.build());
	}

	public static void handleSelectPlayersResult(AndroidMultiplayerFacade pFacade, int pResponse, Intent pData)
	{
		pFacade.createRoomFromSelection(pResponse, pData);
	}

	private void createRoomFromSelection(int pResponse, Intent pData)
	{
		if (pResponse != Activity.RESULT_OK)
		{
			Log.w(TAG, "*** select players UI cancelled, " + pResponse);
			// Unlike a cancelled invitation inbox, cancelling player selection just closes the
			// notification and resets, with no error text.
			mContext.mEvoCreoMain.mSceneManager.mNotificationScene.hideTextBox(false, null);
			resetMultiplayer();
			return;
		}
		else
		{
			Log.d(TAG, "Select players UI succeeded.");

            // get the invitee list
            ArrayList<String> invitees = pData.getStringArrayListExtra(Games.EXTRA_PLAYER_IDS);
            Log.d(TAG, "Invitee count: " + invitees.size());

            // create the room
            Log.d(TAG, "Creating room...");
            RoomConfig.Builder roomConfigBuilder = RoomConfig.builder(this);
            roomConfigBuilder.addPlayersToInvite(invitees);
            roomConfigBuilder.setMessageReceivedListener(this);
            roomConfigBuilder.setRoomStatusUpdateListener(this);
            // Invited matches are unranked, so startBattleAsHost keeps the options already set
            // instead of generating random ones.
            mRankedMatch = false;
            matchInProgress = false;
            setCancel(false);
            Games.RealTimeMultiplayer.create(mContext.googleHelper.getApiClient(), roomConfigBuilder.build());
            
            Log.d(TAG, "Room created, waiting for it to be ready...");
            mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setMPCancelRequestButton(new CancelMatchTouchListener(this));
		}
	}

	@Override
	public void startQuickGame()
	{
		// auto-match criteria to invite one random automatch opponent.
		Bundle autoMatchCriteria = RoomConfig.createAutoMatchCriteria(1, 1, 0);
		// build the room config:
		RoomConfig.Builder roomConfigBuilder = RoomConfig.builder(this);
		roomConfigBuilder.setMessageReceivedListener(this);
		roomConfigBuilder.setRoomStatusUpdateListener(this);
		roomConfigBuilder.setAutoMatchCriteria(autoMatchCriteria);
		// create room:
		mRankedMatch = true;
		matchInProgress = false;
		setCancel(false);
		Games.RealTimeMultiplayer.create(mContext.googleHelper.getApiClient(), roomConfigBuilder.build());
	}

	@Override
	public void resetMultiplayer()
	{
		startSent = false;
		// Setting cancel makes late room callbacks leave the room and makes incoming messages be
		// ignored, until a new match clears it.
		this.setCancel(true);

		battleOptions = null;
		battleOptionsSynced = false;
		battleResult = null;
		hostId = null;
		localParticipantId = null;
		opponentParticipant = null;
		opponentAction = null;
		peersConnected = false;
		mOpponentUser = null;
		mRankedMatch = false;
		roomConnected = false;
		roomId = null;
		opponentInfoReceived = false;

		matchInProgress = false;
		// Both modes go back to 'X', so the next match decides its host by participant id and
		// announces no intent.
		customHostMode = 'X';
		tradeSession = false;
		mpIntentMode = 'X';
	}

	@Override
	public void cancelMatch()
	{
		// The 'F' status makes the peer reset its retry counter. It is sent before endMatch leaves
		// the room, while the peer can still be reached.
		broadcastStatus('F', '0');

		endMatch();
	}

	@Override
	public void endMatch()
	{
		matchInProgress = false;

		// With no room id there is nothing to leave; only the in-progress flag is cleared.
		if (roomId != null)
		{
			Games.RealTimeMultiplayer.leave(mContext.googleHelper.getApiClient(), this, roomId);
		}
	}

	@Override
	public void broadcastMsg(char pKey, byte[] pData)
	{
		// Data is too large for a single packet.
		// Create multiple packets to broadcast the message
		if (pData.length > 1400)
		{
			// Chunk count is the ceiling of length / 1000. For example, 2500 bytes gives 2 with a
			// remainder of 500, so 3 chunks of 1000, 1000 and 500, sent at delays of 0, 30 and 60
			// ms.
			int msgLength = pData.length;
			//We need to send multiple packet. Each packet will have header information appended
			int chunkCount = msgLength / 1000;
			if (msgLength % 1000 > 0)
			{
				chunkCount += 1;
			}

			for (byte i = 0; i < chunkCount; i++)
			{
				// Chunk message to the indicated chunk size given
				int chunkSize = (i + 1) * 1000 <= msgLength ? 1000 : msgLength % 1000;
				if (chunkSize == 0)
				{
					throw new IllegalArgumentException("The array size of the byte array cannot be 0!");
				}

				// 11 bytes for header + the remaining size
				byte[] data = new byte[11 + chunkSize];
				// Wire layout after the key byte: 'F','R','G' marker, chunk count, three bytes of
				// total length, chunk index, three bytes of chunk size, then the data.
				// reassembleMessage reads this same layout.
				data[0] = (byte) 70; // F
				data[1] = (byte) 82; // R
				data[2] = (byte) 71; // G
				data[3] = intToByte(chunkCount);

				//Insert total character length
				byte[] msgLengthLetters = encodeLength(msgLength);
				data[4] = msgLengthLetters[0];
				data[5] = msgLengthLetters[1];
				data[6] = msgLengthLetters[2];

				// Chunk Sequence information
				data[7] = i;

				//Insert Chunk Size
				byte[] chunkSizeLength = encodeLength(chunkSize);
				data[8] = chunkSizeLength[0];
				data[9] = chunkSizeLength[1];
				data[10] = chunkSizeLength[2];

				// Fill the rest of the array
				for (int B = 11; B < data.length; B++)
				{
					data[B] = pData[i * 1000 + (B - 11)];
				}

				// Each chunk gets its own key byte in front, so a chunk is 12 + chunkSize bytes on
				// the wire; chunk 0 has no delay and goes out at once.
				sendMessageDelayed(prependKey(pKey, data), i * 30);
			}
		}
		else
		{
			// Broadcast Now
			sendMessageNow(prependKey(pKey, pData));
		}
	}

	/*
	 * Reassemble complex message
	 */
	private boolean reassembleMessage(char pKey, byte[] pData)
	{
		boolean isMessageMerged = true;
		//Check if it is F  R  G
		if (pData.length >= 11 && (char) pData[0] == 70 && (char) pData[1] == 82 && (char) pData[2] == 71)
		{
			// Is part of multi-packet
			byte sequenceLength = pData[3];
			int msgLength = packDigits(pData[4], pData[5], pData[6]);
			byte id = pData[7];
			packDigits(pData[8], pData[9], pData[10]);
			// Chunks with a bad count or index are dropped, yet still reported as merged, so the
			// caller waits for completion instead of parsing the fragment.
			if (sequenceLength > 0 && id >= 0 && id < sequenceLength)
			{
				// The whole chunk, header included, goes to MessageUtil, which collects the chunks
				// per key until isMsgFinished reports them all.
				MessageUtil.combineMsg(pKey, pData, id, sequenceLength, msgLength);
			}
		}
		else
		{
			isMessageMerged = false;
		}
		return isMessageMerged;
	}

	@Override
	public void broadcastStatus(char pResultCode, char pMessageCode)
	{
		// Two bytes never take the chunked path, so prependKey copies the buffer before
		// sendMessageNow returns, and reusing it for the next status does not alter this one.
		statusBytes[0] = (byte) pResultCode;
		statusBytes[1] = (byte) pMessageCode;
		broadcastMsg('S', statusBytes);
	}

	private void decideHost()
	{
		// Runs only once both sides have exchanged user info and no host exists yet. It is called
		// from both the 'I' handler and the 'Y','I' acknowledgement, so whichever arrives last
		// triggers it.
		if (opponentInfoReceived && opponentReady && hostId == null)
		{
			String opponentId = opponentParticipant.getParticipantId();

			String[] ids = new String[] { opponentId, localParticipantId };
			// Sorting gives both sides the same order. Only the side whose id sorts first picks,
			// so the two never choose different hosts; for ids "a" and "b", only the side holding
			// "a" decides.
			Arrays.sort(ids);
			hostConfirmed = true;

			// Logic to check if Host was explicitly set
			if (customHostMode == 'H')
			{
				hostId = localParticipantId;
				broadcastMsg('H', hostId.getBytes());
				if (!tradeSession)
					startBattleAsHost();
				else
					startTradeAsHost();
			}
			else
			{
				if (ids[0].contentEquals(localParticipantId) && customHostMode == 'X')
				{
					// This side picks the host at random
					if (EvoCreoMain.mRandom.nextBoolean())
					{
						hostId = localParticipantId;
					}
					else
					{
						hostId = opponentId;
					}
					broadcastMsg('H', hostId.getBytes());
					startBattleAsHost();
				}
			}
		}
	}

	private void startBattleAsHost()
	{
		// Non-host callers return without doing anything, which lets both the 'H' handler and
		// 'X','B' resends call this on either side.
		if (isHost())
		{
			battleOptionsSynced = true;

			// Ranked matches always get fresh random options. Unranked ones must already have
			// options set through setBattleOptions, or the exception below is thrown.
			if (mRankedMatch)
				setBattleOptions(null);
			if (battleOptions == null)
				throw new NullPointerException("BattleOptions cannot be null!");

			broadcastMsg('B', JSONObjectStringConverter.objectToString(battleOptions).getBytes());
		}
	}

	private boolean sendLocalUserInfo(boolean pRetry)
	{
		boolean result = false;
		// Returns false until the room, peer and peer-to-peer links are all up, so each connection
		// callback can retry. The first call that finds all three true marks startSent.
		if (peersConnected && roomConnected && p2pConnected)
		{
			if (pRetry)
			{
				// The initial send is left to a StateBroadcastTask starting after 5000 ms; the
				// direct 'I' send below is used for resends after an 'X','I' reply.
				mContext.mEvoCreoMain.mAsyncThread[2].schedule(new StateBroadcastTask(this), 5000, 5000);
			}
			else
			{
				broadcastMsg('I', localUser.serialize().getBytes());
			}
			result = true;
		}
		return result;
	}

	private void startTradeAsHost()
	{
		if (isHost())
		{
			// The 'T','T' status makes the peer open its trade screen before this side opens its
			// own.
			broadcastStatus('T', 'T');
			openTradeScreen();
		}
	}

	@Override
	public void onRoundFinished()
	{
		if (battleResult != null)
		{
			// Clears the round's received result and action, so the getters return null until the
			// next round's messages arrive.
			battleResult.delete();
		}
		battleResult = null;
		opponentAction = null;
	}

	@Override
	public void onInvitationReceived(Invitation pInvitation)
	{
	}

	@Override
	public void onInvitationRemoved(String pInvitationId)
	{
	}

	@Override
	public void onJoinedRoom(int pStatusCode, Room pRoom)
	{
	}

	@Override
	public void onLeftRoom(int pStatusCode, String pRoomId)
	{
        roomConnected = false;
	}

	@Override
	public void onRoomConnected(int pStatusCode, Room pRoom)
	{
		// localUser is rebuilt from the saved multiplayer party and avatar before the room is
		// checked, so it exists even when connection fails.
		localUser = new GoogleUser();
		localUser.mCreoParty = mContext.mEvoCreoMain.mSaveManager.MULTIPLAYER_CREO_PARTY;
		localUser.mAvatar = mContext.mEvoCreoMain.mSaveManager.MULTIPLAYER_AVATAR;
		localUser.mRankedMatch = mRankedMatch;

		if (pRoom == null)
		{
			Log.e(TAG, "*** Error: onRoomConnected, status " + pStatusCode);
			showMatchError(false);
			return;
		}

		roomId = pRoom.getRoomId();
		localParticipantId = pRoom.getParticipantId(Games.Players.getCurrentPlayerId(mContext.googleHelper.getApiClient()));

		Log.d(TAG, "onRoomConnected(" + pStatusCode + ")");

		Log.d(TAG, "Wait time: " + pRoom.getAutoMatchWaitEstimateSeconds());

		// With two players, the single participant whose id differs from the local one is the
		// opponent.
		for (Participant p : pRoom.getParticipants())
		{
			if (!p.getParticipantId().contentEquals(localParticipantId))
			{
				opponentParticipant = p;
			}
		}
		
		Log.d(TAG, "Particepent Status: " + opponentParticipant.getStatus());

		if (pStatusCode == GamesStatusCodes.STATUS_OK && opponentParticipant.getStatus() != Participant.STATUS_LEFT)
		{
			if (isCancel())
			{
				// A cancel requested while connecting makes this side leave the room instead of
				// starting the handshake.
				endMatch();
			}
			else
			{

				beginMatchSearch();

				roomConnected = true;

				// With no explicit host, this side starts the info exchange directly. In
				// explicit-host mode it first announces its intent with code 'N'; with no intent
				// either, it waits for the peer's 'N' or a later connection callback.
				if (customHostMode == 'X')
				{
					if (!startSent)
					{
						startSent = sendLocalUserInfo(true);
					}
				}
				else if (mpIntentMode != 'X')
				{
					broadcastStatus(mpIntentMode, 'N');
					if (!startSent)
					{
						startSent = sendLocalUserInfo(true);
					}
				}
			}
		}
		else
		{
			Log.e(TAG, "*** Error: onRoomConnected, status " + pStatusCode);
			showMatchError(false);
			return;
		}
	}

	@Override
	public void onRoomCreated(int pStatusCode, Room pRoom)
	{
		if (pRoom == null)
		{
			// With no room, endMatch only clears the in-progress flag, because roomId is null.
			roomId = null;
			endMatch();
			return;
		}
		roomId = pRoom.getRoomId();

		// A cancel requested while the room was being created leaves the new room at once.
		if (isCancel())
		{
			endMatch();
		}
		else
		{
			Log.d(TAG, "onRoomCreated(" + pStatusCode + ", " + pRoom + ")");
			if (pStatusCode != GamesStatusCodes.STATUS_OK)
			{
				Log.e(TAG, "*** Error: onRoomCreated, status " + pStatusCode);
				showMatchError(false);
				return;
			}
		}
	}

	@Override
	public void onConnectedToRoom(Room pRoom)
	{
	}

	@Override
	public void onDisconnectedFromRoom(Room pRoom)
	{
	}

	@Override
	public void onP2PConnected(String pParticipantId)
	{
		p2pConnected = true;

		// Retries the info exchange, which succeeds only if this was the last of the three links
		// to come up.
		if (!startSent)
		{
			startSent = sendLocalUserInfo(true);
		}
	}

	@Override
	public void onP2PDisconnected(String pParticipantId)
	{
		p2pConnected = false;
	}

	@Override
	public void onPeerDeclined(Room pRoom, List<String> pParticipantIds)
	{
		// The cancel button is removed either way; the declined text is shown only if the user did
		// not cancel.
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setMPCancelRequestButton(null);
		if (!isCancel())
		{
			mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setBaseText(mContext.mEvoCreoMain.mLanguageManager.getString("MultiplayerUserDeclinedBattle"));
		}
	}

	/**
	 * This is called when a new peer is invited to the room. 
	 */
	@Override
	public void onPeerInvitedToRoom(Room pRoom, List<String> pParticipantIds)
	{
	}

	@Override
	public void onPeerJoined(Room pRoom, List<String> pParticipantIds)
	{
	}

	/**
	 * This is called when a peer leave the room
	 */
	@Override
	public void onPeerLeft(Room pRoom, List<String> pParticipantIds)
	{
		// In a battle, a drop before options were synced shows the error screen, and a drop during
		// a match shows the in-battle error; a drop after syncing but outside a match is ignored.
		peersConnected = false;
		if (!isCancel())
		{
			if (!tradeSession)
			{
				if (battleOptionsSynced == false)
				{
					// User dropped before battle start
					showMatchError(false);
				}
				else
				{
					if (matchInProgress)
					{
						//Notify User
						MultiplayerMethods.errorEncounteredBattle(true, mContext.mEvoCreoMain);
					}
				}
			}
			if (tradeSession)
			{
				// User left during the trading
				if (matchInProgress)
				{
					// The flag tells the trade error whether the opponent's user data had arrived.
					MultiplayerMethods.errorEncounteredTrade(mOpponentUser == null ? false : true, mContext.mEvoCreoMain);
				}
				else
				{
					showMatchError(false);
				}
			}
		}
	}

	@Override
	public void onPeersConnected(Room pRoom, List<String> pParticipantIds)
	{
		peersConnected = true;

		// Retries the info exchange, which succeeds only once room, peer and peer-to-peer links
		// are all up.
		if (!startSent)
		{
			startSent = sendLocalUserInfo(true);
		}
	}

	@Override
	public void onPeersDisconnected(Room pRoom, List<String> pParticipantIds)
	{
		peersConnected = false;
	}

	@Override
	public void onRoomAutoMatching(Room pRoom)
	{
	}

	@Override
	public void onRoomConnecting(Room pRoom)
	{
	}

	/**
	 * This is called when a message is received
	 */
	@Override
	public void onRealTimeMessageReceived(RealTimeMessage pMessage)
	{
		// Ignores everything after a drop or a cancel, so leftover packets from an abandoned match
		// do not change state.
		if (getUserDropped() || isCancel())
			return;
		byte[] msg = pMessage.getMessageData();
		if (msg == null || msg.length == 0)
			return;
		char key = (char) msg[0];
		msg = stripKey(msg);

		// The logged size is that of the raw packet, including the key byte.
		Log.d(TAG, "Message received! Data size: " + pMessage.getMessageData().length + " ; Key: " + key);

		switch (key)
		{

			// Host Confirmed
			case 'H':
			{
				hostConfirmed = true;
				hostId = new String(msg);

				// Either side may call both starters; each acts only if the received host id is
				// this side's own id.
				if (peersConnected)
				{
					if (!tradeSession)
						startBattleAsHost();
					else
						startTradeAsHost();
				}
				break;
			}

			// Opponent Informations
			case 'I':
			{
				boolean messageMerged = reassembleMessage(key, msg);
				if (messageMerged)
				{
					// Check if the message is complete
					if (!MessageUtil.isMsgFinished(key))
					{
						// Incomplete message
						break;
					}
					else
					{
						// Message is complete. Retrieve entire message from data holder
						msg = MessageUtil.retrieveMsg(key);
					}
				}

				String jsonString = new String(msg);
				// Marked as received even if parsing then fails; the 'X','I' reply makes the peer
				// resend its info.
				opponentInfoReceived = true;

				try
				{
					mOpponentUser = JSONObjectStringConverter.stringToObject(jsonString, GoogleUser.class);
					if (mOpponentUser == null)
					{
						broadcastStatus('X', 'I');
						break;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					broadcastStatus('X', 'I');
					break;
				}

				broadcastStatus('Y', 'I');
				// The display name comes from the room participant rather than from the payload.
				mOpponentUser.mName = opponentParticipant.getDisplayName();

				if (peersConnected)
				{
					// decideHost runs before the ready task is scheduled, so a host may already be
					// chosen and announced when the task first runs.
					decideHost();
					
					mContext.mEvoCreoMain.mAsyncThread[2].schedule(new MultiplayerReadyTask(this), 0L, 50);
				}

				break;
			}

			// Post-turn Battle Information
			case 'R':
			{
				boolean messageMerged = reassembleMessage(key, msg);
				if (messageMerged)
				{
					// Check if the message is complete
					if (!MessageUtil.isMsgFinished(key))
					{
						// Incomplete message
						break;
					}
					else
					{
						// Message is complete. Retrieve entire message from data holder
						msg = MessageUtil.retrieveMsg(key);
					}
				}

				String jsonString = new String(msg);
				try
				{
					// A parsed result is kept until onRoundFinished. The 'Y' or 'X' reply tells
					// the host whether to resend its stored result JSON.
					battleResult = JSONObjectStringConverter.stringToObject(jsonString, BattleResult.class);
					if (battleResult == null)
					{
						broadcastStatus('X', 'R');
						break;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					broadcastStatus('X', 'R');
					break;
				}
				broadcastStatus('Y', 'R');
				break;
			}

			// Player Action
			case 'A':
			{
				boolean messageMerged = reassembleMessage(key, msg);
				if (messageMerged)
				{
					// Check if the message is complete
					if (!MessageUtil.isMsgFinished(key))
					{
						// Incomplete message
						break;
					}
					else
					{
						// Message is complete. Retrieve entire message from data holder
						msg = MessageUtil.retrieveMsg(key);
					}
				}
				String jsonString = new String(msg);
				try
				{
					// The 'Y' or 'X' reply tells the sender whether to resend its stored action
					// JSON.
					opponentAction = JSONObjectStringConverter.stringToObject(jsonString, UserAction.class);
					if (opponentAction == null)
					{
						broadcastStatus('X', 'A');
						break;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					broadcastStatus('X', 'A');
					break;
				}
				broadcastStatus('Y', 'A');
				break;
			}

			// Battle Options
			case 'B':
			{
				// Options are parsed without reassembly, so they must arrive in one packet of at
				// most 1400 bytes.
				String jsonString = new String(msg);

				try
				{
					battleOptions = JSONObjectStringConverter.stringToObject(jsonString, BattleOptions.class);
					if (battleOptions == null)
					{
						broadcastStatus('X', 'B');
						break;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					broadcastStatus('X', 'B');
					break;
				}
				battleOptionsSynced = true;
				broadcastStatus('Y', 'B');
				break;
			}

			// Opponent Creo switch
			case 'C':
			{
				// The first byte is an index into the opponent's party. A missing party or an
				// out-of-range index leaves the pending switch unchanged.
				int index = msg.length > 0 ? (int) msg[0] : -1;
				if (mOpponentUser != null && mOpponentUser.mCreoParty != null && index >= 0 && index < mOpponentUser.mCreoParty.length)
				{
					pendingCreoSwitch = mOpponentUser.mCreoParty[index];
				}
				break;
			}

			// Creo (For Trading)
			case 'T':
			{
				boolean messageMerged = reassembleMessage(key, msg);
				if (messageMerged)
				{
					// Check if the message is complete
					if (!MessageUtil.isMsgFinished(key))
					{
						// Incomplete message
						break;
					}
					else
					{
						// Message is complete. Retrieve entire message from data holder
						msg = MessageUtil.retrieveMsg(key);
					}
				}

				String jsonString = new String(msg);
				Creo pCreo = null;
				try
				{
					pCreo = JSONObjectStringConverter.stringToObject(jsonString, Creo.class);
					if (pCreo == null)
					{
						broadcastStatus('X', 'T');
						break;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					broadcastStatus('X', 'T');
					break;
				}
				broadcastStatus('Y', 'T');
				// Only a Creo that parsed successfully is passed on to the trading scene.
				mContext.mEvoCreoMain.mSceneManager.mTradingScene.updateOpponentCreo(pCreo);
				break;
			}

			// Status Message
			case 'S':
			{
				// Status messages need both bytes, result or intent code then message code;
				// shorter ones are ignored.
				if (msg.length < 2)
				{
					break;
				}
				char id = (char) msg[0];
				char messageCode = (char) msg[1];
				// 'N' carries the peer's intent announcement from onRoomConnected. A 'T' intent
				// turns this side into a trade session, and the info exchange is tried again.
				if (messageCode == 'N')
				{
					if (id == 'T')
					{
						tradeSession = true;
					}
					if (!startSent)
					{
						startSent = sendLocalUserInfo(true);
					}
				}
				// Any status with message code 'T' is handled here: id 'T' opens the trade screen,
				// and other ids are passed to pingTradeCreo.
				if (messageCode == 'T')
				{
					// Prompt Trading Scene
					if (id == 'T')
					{
						openTradeScreen();
					}
					else
					{
						mContext.mEvoCreoMain.mSceneManager.mTradingScene.pingTradeCreo(id);
					}
				}
				else if (id == 'X')
				{

					// Counts nine resends; the tenth consecutive 'X' reaches 10 and abandons the
					// match. For example, after 9 the next failure gives 10, which is not below
					// 10.
					retryCount++;
					if (retryCount < 10)
					{
						switch (messageCode)
						{
							case 'I':
								// Resends the info at once, rather than through the delayed task
								// used for the first send.
								sendLocalUserInfo(false);
								break;
							case 'B':
								startBattleAsHost();
								break;
							case 'R':
								broadcastMsg('R', battleResultJson.getBytes());
								break;
							case 'A':
								broadcastMsg('A', playerActionJson.getBytes());
								break;
							case 'T':
								mContext.mEvoCreoMain.mSceneManager.mTradingScene.broadcastCreo();
								break;
						}
					}
					else
					{
						retryCount = 0;
						// Inside a running match the battle or trade error is shown; before one
						// starts, the general match error ends the session.
						if (matchInProgress)
						{
							if (tradeSession)
								MultiplayerMethods.errorEncounteredTrade(false, mContext.mEvoCreoMain);
							else
								MultiplayerMethods.errorEncounteredBattle(false, mContext.mEvoCreoMain);
						}
						else
							showMatchError(false);
					}
				}
				else if (id == 'F')
				{
					// The peer has cancelled the match, so the failure count starts over.
					retryCount = 0;
				}
				else if (id == 'Y')
				{
					retryCount = 0;
					switch (messageCode)
					{
						case 'I':
							// The peer has accepted our info. decideHost may now proceed if its
							// info has also arrived.
							opponentReady = true;
							decideHost();
							break;
					}

				}
				break;
			}
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult pConnectionResult)
	{
	}

	@Override
	public void onConnected(Bundle pConnectionHint)
	{
	}

	@Override
	public void onConnectionSuspended(int pCause)
	{
	}

	@Override
	public void goToInviteScreen()
	{
		// Opens the picker for exactly one opponent (minimum and maximum 1) with auto-match turned
		// off; the result comes back under RC_SELECT_PLAYERS.
		Intent intent = Games.RealTimeMultiplayer.getSelectOpponentsIntent(mContext.googleHelper.getApiClient(), 1, 1, false);
		mContext.startActivityForResult(intent, RC_SELECT_PLAYERS);
	}

	@Override
	public void goToPendingInviteScreen()
	{
		Intent intent = Games.Invitations.getInvitationInboxIntent(mContext.googleHelper.getApiClient());
		mContext.startActivityForResult(intent, RC_INVITATION_INBOX);
	}

	@Override
	public void getNumberOfInvites(IInvitesListLoader pInvitesListLoader)
	{
		// Loads pending invitations asynchronously; the loader is handed to an
		// InvitationsLoadCallback bound to this facade.
		Games.Invitations.loadInvitations(mContext.googleHelper.getApiClient()).setResultCallback(new InvitationsLoadCallback(this, pInvitesListLoader));
	}
}
