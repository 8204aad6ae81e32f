/*
 * Builds and immediately starts a Phase2Handler timeline from the battle state, choosing items by
 * the two active creos' HP. Both sides' parties are gathered first and each becomes a party item,
 * followed by a start item. In multiplayer the parties come from the battle sprites; otherwise
 * they come from the save, an NPC or the wild creo. The static accessors take the instance
 * explicitly and expose its private scene, context, language manager, ping count, turn flag and
 * listener. startPingLoop, also static, starts a repeating ping task in multiplayer and resets
 * mNumberOfPings.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

import unnamed.Phase2Handler;
import unnamed.Phase2PingRunnable;
import unnamed.Phase2PingCallback;
import unnamed.Phase2PingTask;
import unnamed.Phase2StartItem;
import unnamed.Phase2PartyItem;
import unnamed.Phase2FaintedItem;
import unnamed.Phase2SyncItem;
import unnamed.Phase2WaitItem;
import unnamed.Phase2CheckItem;
import unnamed.Phase2EndItem;
import unnamed.Phase2ResultItem;

public class Phase2
{
    private transient static Phase2 instance;
    protected static final String TAG = "Phase2";
    private EvoCreoMain mContext;
    private BattleScene mScene;
    /**
     * Both fainted flags are cleared at construction, so every new Phase2 starts with neither
     * party marked fainted.
     */
    public boolean mPlayerPartyFainted;
    public boolean mOpponentPartyFainted;
    public Creo mOpponentCreoChoice;
    private boolean playerTurn;
    private OnStatusUpdateListener listener;
    private LanguagesManager mRes;
    /**
     * Starts at zero and is set back to zero each time the multiplayer ping loop begins.
     */
    private int mNumberOfPings = 0;
    public TimeLineHandler mPhaseSequence;

    public static BattleScene getScene(Phase2 instance)
    {
        return instance.mScene;
    }

    public static EvoCreoMain getContext(Phase2 instance)
    {
        return instance.mContext;
    }

    public static LanguagesManager getLanguagesManager(Phase2 instance)
    {
        return instance.mRes;
    }

    public static void setNumberOfPings(Phase2 instance, int n)
    {
        instance.mNumberOfPings = n;
    }

    public static int getNumberOfPings(Phase2 instance)
    {
        return instance.mNumberOfPings;
    }

    public static boolean isPlayerTurn(Phase2 instance)
    {
        return instance.playerTurn;
    }

    public static OnStatusUpdateListener getListener(Phase2 instance)
    {
        return instance.listener;
    }

    public static Phase2 getInstance()
    {
        return instance;
    }

    public Phase2(boolean playerTurn, EvoCreoMain evoCreoMain)
    {
        this(playerTurn, null, evoCreoMain);
    }

    public Phase2(boolean playerTurn, final OnStatusUpdateListener listener, EvoCreoMain evoCreoMain)
    {
        instance = this;
        this.mContext = evoCreoMain;
        this.mPlayerPartyFainted = false;
        this.mOpponentPartyFainted = false;
        this.mScene = evoCreoMain.mSceneManager.mBattleScene;
        this.mRes = evoCreoMain.mLanguageManager;
        this.playerTurn = playerTurn;
        this.listener = listener;

        // The handler receives playerTurn both negated and as-is, and it is created before any
        // item is added.
        mPhaseSequence = new Phase2Handler(this, "Phase2", false, !playerTurn, evoCreoMain, playerTurn);

        // Outside multiplayer this is the save manager's party array itself. In multiplayer it is
        // a new five-slot array filled by index from the battle sprites, and slots with no sprite
        // stay null.
        Creo[] playerParty = this.mContext.mSaveManager.PLAYER_CREO_PARTY;
        if(this.mScene.isMultiplayer())
        {
            playerParty = new Creo[5];
            for(int i = 0; i < this.mScene.mPlayerBattleSprites.length;i++)
            {
                if(this.mScene.mPlayerBattleSprites[i] != null)
                {
                    playerParty[i] = this.mScene.mPlayerBattleSprites[i].getCreo();
                }
            }
        }

        //parties
        this.mPhaseSequence.add(this.createPartyItem(true, playerParty));
        // The NPC check comes first and uses the NPC's party. Multiplayer builds a five-slot
        // opponent array from the opponent sprites, and anything else gets a one-element party
        // holding mWildCreo.
        if(this.mScene.isNPCBattle())
        {
            this.mPhaseSequence.add(this.createPartyItem(false, this.mScene.getNPC().getParty()));
        }
        else if(this.mScene.isMultiplayer())
        {
            Creo[] oppParty = new Creo[5];
            for(int i = 0; i < this.mScene.mOppBattleSprites.length;i++)
            {
                if(this.mScene.mOppBattleSprites[i] != null)
                {
                    oppParty[i] = this.mScene.mOppBattleSprites[i].getCreo();
                }
            }
            this.mPhaseSequence.add(this.createPartyItem(false, oppParty));
        }
        else
        {
            Creo[] oppParty = {this.mScene.mWildCreo};
            this.mPhaseSequence.add(this.createPartyItem(false, oppParty));
        }

        this.mPhaseSequence.add(this.createStartItem());

        //if only the player creo fainted
        int hpCurrent = this.mScene.getPlayerCreoSprite().getCreo().mCurrentHP;
        // The short timeline is used only when the player's active creo is at or below zero HP
        // while the opponent's still has HP, and it adds just a fainted item flagged true. For
        // example, player 0 HP and opponent 12 HP give start then fainted; player 0 and opponent 0
        // take the longer path below.
        if(hpCurrent <= 0 && this.mScene.getOpponentCreoSprite().getCreo().mCurrentHP > 0)
        {
            this.mPhaseSequence.add(this.createFaintedItem(!(hpCurrent > 0), playerParty));
        }
        //otherwise
        else
        {
            this.mPhaseSequence.add(this.createCheckItem());

            // !(hpCurrent > 0) equals hpCurrent <= 0, so on this path the flag is true only when
            // both creos are down; with the player at 5 HP it is false.
            this.mPhaseSequence.add(this.createFaintedItem(!(hpCurrent > 0), playerParty));

            //result
            this.mPhaseSequence.add(this.createResultItem());

            //end
            this.mPhaseSequence.add(this.createEndItem());
        }
        // Started at the end of the constructor, so constructing a Phase2 runs its timeline right
        // away.
        this.mPhaseSequence.start();
    }

    private TimeLineItem createStartItem()
    {
        return new Phase2StartItem(this);
    }

    private TimeLineItem createPartyItem(final boolean player, final Creo[] party)
    {
        return new Phase2PartyItem(this, party, player);
    }

    private TimeLineItem createFaintedItem(final boolean hasFaintedPlayer, final Creo[] playerParty)
    {
        return new Phase2FaintedItem(this, playerParty, hasFaintedPlayer);
    }

    /**
     * The static wrappers expose the private sync and wait factories for a given instance and pass
     * blocking to the item unchanged.
     */
    public static TimeLineItem createSyncItem(Phase2 instance, final boolean blocking)
    {
        return instance.createSyncItem(blocking);
    }

    private TimeLineItem createSyncItem(final boolean blocking)
    {
        return new Phase2SyncItem(this, blocking);
    }

    public static TimeLineItem createWaitItem(Phase2 instance, final boolean blocking)
    {
        return instance.createWaitItem(blocking);
    }

    private TimeLineItem createWaitItem(final boolean blocking)
    {
        return new Phase2WaitItem(this, blocking);
    }

    private TimeLineItem createCheckItem()
    {
        return new Phase2CheckItem(this);
    }

    private TimeLineItem createEndItem()
    {
        return new Phase2EndItem(this);
    }

    private TimeLineItem createResultItem()
    {
        return new Phase2ResultItem(this);
    }

    public static void startPingLoop(Phase2 instance)
    {
        instance.startPinging();
    }

    private void startPinging()
    {
        // Does nothing outside multiplayer. Gdx.app.postRunnable hands the runnable to the libGDX
        // render thread, while the repeating task goes to mAsyncThread[3] with a zero delay and a
        // 1000 period.
        if(this.mScene.isMultiplayer())
        {
            Gdx.app.postRunnable(new Phase2PingRunnable(this));
            // Reset before the repeating task is scheduled, so each ping loop counts from zero.
            this.mNumberOfPings = 0;
            final Phase2PingCallback task = new Phase2PingCallback(this);
            //ping every second on async thread 3
            this.mContext.mAsyncThread[3].schedule(new Phase2PingTask(this, task), 0L, 1000L);
        }
    }
}
