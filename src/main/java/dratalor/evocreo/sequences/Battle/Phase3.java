/*
 * Queues and starts the post-battle timeline on a PostBattleHandler, choosing items by the outcome
 * and the kind of battle. A non-multiplayer win over an NPC queues five items and a wild win
 * queues two. A multiplayer win or loss queues one item, and a single-player loss queues a
 * DefeatedSequenceItem. Each private factory returns one item type, and a factory's name does not
 * always match that type, so the types named below are what actually runs.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;

import unnamed.PostBattleHandler;
import unnamed.DefeatTextItem;
import unnamed.TrainerDefeatItem;
import unnamed.DefeatMusicTextItem;
import unnamed.OpponentSlideItem;
import unnamed.BattleDialogueItem;
import unnamed.MoneyRewardItem;
import unnamed.EvolutionCheckItem;

public class Phase3
{
    private transient static Phase3 instance;
    protected static final String TAG = "Phase3";
    private EvoCreoMain mContext;
    private BattleScene mScene;
    public TimeLineHandler mPhaseSequence;
    private LanguagesManager mRes;

    public static BattleScene getScene(Phase3 instance)
    {
        return instance.mScene;
    }

    public static EvoCreoMain getContext(Phase3 instance)
    {
        return instance.mContext;
    }

    public static LanguagesManager getLanguagesManager(Phase3 instance)
    {
        return instance.mRes;
    }

    public static Phase3 getInstance()
    {
        return instance;
    }

    public Phase3(boolean isPlayerVictor, EvoCreoMain evoCreoMain)
    {
        instance = this;
        this.mContext = evoCreoMain;
        this.mScene = evoCreoMain.mSceneManager.mBattleScene;
        this.mRes = this.mContext.mLanguageManager;

        // isPlayerVictor is handed to the handler as well as choosing which items are queued.
        this.mPhaseSequence = new PostBattleHandler(this, "Phase3", false, evoCreoMain, isPlayerVictor);

        if(mScene.isMultiplayer())
        {
            // In multiplayer, setCancel(true) is called on the facade before any item is queued.
            mContext.mFacade.setCancel(true);
        }

        //the player won
        if(isPlayerVictor)
        {
            //player victory outside multiplayer
            if(!this.mScene.isMultiplayer())
            {
                if(this.mScene.isNPCBattle())
                {
                    // The queued order is DefeatMusicTextItem, OpponentSlideItem,
                    // BattleDialogueItem, MoneyRewardItem, EvolutionCheckItem, so the
                    // BattleDialogueItem comes before the MoneyRewardItem.
                    this.mPhaseSequence.add(this.createKnockoutItem());
                    this.mPhaseSequence.add(this.createNpcDialogItem());
                    this.mPhaseSequence.add(this.createNpcRewardItem());
                    this.mPhaseSequence.add(this.createNpcFarewellItem());
                    this.mPhaseSequence.add(this.createBlackoutItem());
                }
                else
                {
                    // A win over a wild creo queues only DefeatMusicTextItem, then
                    // EvolutionCheckItem.
                    this.mPhaseSequence.add(this.createKnockoutItem());
                    this.mPhaseSequence.add(this.createBlackoutItem());
                }
            }
            //player victory in multiplayer
            else
            {
                // A multiplayer win queues a single TrainerDefeatItem, while a multiplayer loss
                // queues a single DefeatTextItem.
                this.mPhaseSequence.add(this.createMultiplayerDefeatItem());
            }
        }
        //the player lost
        else
        {
            //player defeat outside multiplayer
            if(!this.mScene.isMultiplayer())
            {
                this.mPhaseSequence.add(this.createDefeatedItem());
            }
            //player defeat in multiplayer
            else
            {
                this.mPhaseSequence.add(this.createMultiplayerFaintItem());
            }
        }
        //run the handler
        this.mPhaseSequence.start();
    }

    private TimeLineItem createDefeatedItem()
    {
        // Unlike every other item here, this one is built from the context and the handler rather
        // than from this Phase3.
        return new DefeatedSequenceItem(this.mContext, this.mPhaseSequence);
    }

    private TimeLineItem createMultiplayerFaintItem()
    {
        return new DefeatTextItem(this);
    }

    private TimeLineItem createMultiplayerDefeatItem()
    {
        return new TrainerDefeatItem(this);
    }

    private TimeLineItem createKnockoutItem()
    {
        return new DefeatMusicTextItem(this);
    }

    private TimeLineItem createNpcDialogItem()
    {
        return new OpponentSlideItem(this);
    }

    private TimeLineItem createNpcRewardItem()
    {
        return new BattleDialogueItem(this);
    }

    private TimeLineItem createBlackoutItem()
    {
        return new EvolutionCheckItem(this);
    }

    private TimeLineItem createNpcFarewellItem()
    {
        return new MoneyRewardItem(this);
    }
}
