/*
 * Builds and starts the timeline for one battle turn from the player's and the opponent's chosen
 * actions. The constructor bumps the shared turn counter and takes control away from the opponent.
 * It then records the current match-up in the scene and, outside multiplayer, lets the battle
 * result run both actions. Finally it calls queueActions, which appends items to mPhaseSequence, a
 * Phase1Handler, in the order they must play and then starts it. Non-attack items go before attack
 * chains, and each attack becomes a BattlePhase1 to BattlePhase5 run.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;

import java.util.ArrayList;

import unnamed.Phase1Handler;

public class Phase1
{
    private EvoCreoMain    mContext;
    private BattleScene    mScene;
    private static transient Phase1 instance;
    public TimeLineHandler mPhaseSequence;
    /**
     * Shared across all Phase1 objects and overwritten by every constructor, so getListener
     * returns the listener of the most recently built turn.
     */
    private static OnStatusUpdateListener listener;

    /**
     * Reads the context of the instance passed in, not of the static instance field.
     */
    public static EvoCreoMain getContext(Phase1 instance)
    {
        return instance.mContext;
    }

    public static Phase1 getInstance()
    {
        return instance;
    }

    /**
     * Delegates with a null listener, which also clears any static listener left by an earlier
     * turn.
     */
    public Phase1(UserAction userAction, GeneralAction oppAction, boolean playerFirst, EvoCreoMain evoCreoMain)
    {
        this(userAction, oppAction, playerFirst, evoCreoMain, null);
    }

    /**
     * Queues the player's and the opponent's actions for this turn and starts the sequence.
     */
    public Phase1(UserAction userAction, GeneralAction oppAction, boolean playerFirst, EvoCreoMain evoCreoMain, final OnStatusUpdateListener listener)
    {
        instance = this;
        mContext = evoCreoMain;
        mScene = evoCreoMain.mSceneManager.mBattleScene;
        Phase1.listener = null;
        Phase1.listener = listener;
        // Incremented once for every constructed Phase1, whatever actions were chosen, so each
        // turn built here is counted.
        BattleScene.mTurnCounter++;

        //as soon as battlePhase1 starts, opponent will not be in control
        oppAction.setIsInControl(false);

        // The handler must exist before queueActions runs, since that method appends every item to
        // it; playerFirst is passed both negated and as-is.
        mPhaseSequence = new Phase1Handler(this, "Phase1", false, !playerFirst, evoCreoMain, playerFirst, listener);

        try
        {
            // The player's creo is added to the opponent creo's match-up list only if it is not
            // already there, so the list holds no duplicates. If the map has no list for the
            // opponent creo, get yields null and contains throws a NullPointerException, which
            // lands in the catch below.
            if(!mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()).contains(mScene.getPlayerCreoSprite().getCreo()))
            {
                mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoSprite().getCreo());
            }
        }
        catch(Exception exception)
        {
            //log the current state
            mContext.mFacade.logMessage("Phase1", "mScene: " + mScene);
            mContext.mFacade.logMessage("Phase1", "mCreoMatchUps: " + ((mScene != null) ? mScene.mCreoMatchUps : "poo"));
            mContext.mFacade.logMessage("Phase1", "mCreoMatchUps opponent: " + mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()));
            mContext.mFacade.logMessage("Phase1", "map: " + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
            mContext.mFacade.logMessage("Phase1", "getOpponentCreoSprite: " + ((mScene != null) ? mScene.getOpponentCreoSprite().getCreo().getID() : "poo"));
            mContext.mFacade.logMessage("Phase1", "getPlayerCreoSprite: " + ((mScene != null) ? mScene.getPlayerCreoSprite().getCreo().getID() : "poo"));

            // The exception is reported and printed but not rethrown, so the turn continues to the
            // action queueing below.
            mContext.mFacade.sendExceptionMessage("Phase1", "ERROR", exception);
            exception.printStackTrace();

            //recreate the opponent's match-up list if it is missing
            if(mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()) == null)
            {
                // A list is created and the match-up added only when the opponent creo has no
                // list; if the exception came from elsewhere, no match-up is recorded for this
                // turn.
                mScene.mCreoMatchUps.put(mScene.getOpponentCreoSprite().getCreo(), new ArrayList<>());

                mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoSprite().getCreo());
            }
        }

        //figure out actions
        if(this.mScene.isMultiplayer())
        {
            // In multiplayer the items are queued without calling runActions first.
            this.queueActions(userAction, oppAction, playerFirst, evoCreoMain);
        }
        else
        {
            // Outside multiplayer the battle result runs both actions before any item is queued or
            // the handler is started.
            this.mScene.getBattleResult().runActions(userAction, oppAction, evoCreoMain);

            this.queueActions(userAction, oppAction, playerFirst, evoCreoMain);
        }
    }

    public static OnStatusUpdateListener getListener()
    {
        return listener;
    }

    /**
     * An attacking action becomes five items, BattlePhase1 to BattlePhase5, whose first flag is
     * true for the player's chain and false for the opponent's. A non-attacking action becomes the
     * single item from getNonAttackTimeLineItem, and such items always come before any attack
     * chain.
     */
    private void queueActions(UserAction playerMove, GeneralAction oppMove, boolean playerFirst, final EvoCreoMain evoCreoMain)
    {
        // Stays false except in the same-non-attack branch, and it is also read by the last item
        // of the both-attacking branch.
        boolean isPlayerFirst = false;
        final EActionType mOppActionType = oppMove.getActionType();

        //at least one is attacking
        if(playerMove.getActionType().equals(EActionType.ATTACK) || mOppActionType.equals(EActionType.ATTACK))
        {
            //player is not attacking but opp is
            if(!playerMove.getActionType().equals(EActionType.ATTACK) && mOppActionType.equals(EActionType.ATTACK))
            {
                // The player is not attacking, so the player's single item plays first, followed
                // by the opponent's five-step attack flagged false.
                this.mPhaseSequence.add(playerMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));

                //then the opponent's attack
                this.mPhaseSequence.add(new BattlePhase1(false, oppMove, this.mContext, playerFirst, this.mPhaseSequence), true);
                this.mPhaseSequence.add(new BattlePhase2(false, oppMove, evoCreoMain, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase3(false, oppMove, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase4(false , oppMove, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase5(false, this.mContext, playerFirst, this.mPhaseSequence));
            }
            //player is attacking but not opp
            else if(playerMove.getActionType().equals(EActionType.ATTACK) && !mOppActionType.equals(EActionType.ATTACK))
            {
                // The mirror case: the opponent's non-attack item plays first, then the player's
                // attack chain flagged true.
                this.mPhaseSequence.add(oppMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));

                //then the player's attack
                this.mPhaseSequence.add(new BattlePhase1(true, playerMove, this.mContext, playerFirst, this.mPhaseSequence), true);
                this.mPhaseSequence.add(new BattlePhase2(true, playerMove, evoCreoMain, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase3(true, playerMove, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase4(true, playerMove, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase5(true, this.mContext, playerFirst, this.mPhaseSequence));
            }
            //both are attacking
            else if (playerMove.getActionType().equals(EActionType.ATTACK) && mOppActionType.equals(EActionType.ATTACK))
            {
                // Attack order is asked of the battle result with false, while the same-non-attack
                // branch asks with true.
                boolean whoGoesFirst = this.mScene.getBattleResult().getWhoGoesFirst(false);
                if(this.mScene.isMultiplayer() && !this.mContext.mFacade.isHost())
                {
                    // On a multiplayer client that is not the host the answer is inverted. For
                    // example, true from getWhoGoesFirst becomes false here and puts the
                    // opponent's attack first.
                    whoGoesFirst = !whoGoesFirst;
                }
                GeneralAction actionFirst;
                GeneralAction actionSecond;

                // With true, the player's action leads and its chain is flagged true; the second
                // chain always carries the opposite flag, so each chain's flag still names its
                // side.
                if(whoGoesFirst)
                {
                    actionFirst = playerMove;
                    actionSecond = oppMove;
                }
                else
                {
                    actionFirst = oppMove;
                    actionSecond = playerMove;
                }

                this.mPhaseSequence.add(new BattlePhase1(whoGoesFirst, actionFirst, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase2(whoGoesFirst, actionFirst, evoCreoMain, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase3(whoGoesFirst, actionFirst, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase4(whoGoesFirst, actionFirst, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase5(whoGoesFirst, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase1(!whoGoesFirst, actionSecond, this.mContext, playerFirst, this.mPhaseSequence), true);
                this.mPhaseSequence.add(new BattlePhase2(!whoGoesFirst, actionSecond, evoCreoMain, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase3(!whoGoesFirst, actionSecond, this.mContext, playerFirst, this.mPhaseSequence));
                this.mPhaseSequence.add(new BattlePhase4(!whoGoesFirst, actionSecond, this.mContext, playerFirst, this.mPhaseSequence));
                // isPlayerFirst is still false on this path, so the flag reduces to !whoGoesFirst.
                // It is true when the player's chain was second, matching the other four items of
                // this chain.
                this.mPhaseSequence.add(new BattlePhase5(!whoGoesFirst ? true : isPlayerFirst, this.mContext, playerFirst, this.mPhaseSequence));
            }
        }
        else
        {
            //different non attacking moves
            if(!playerMove.getActionType().equals(mOppActionType))
            {
                // When the two non-attack types differ, the player's item always plays before the
                // opponent's and no order is computed.
                this.mPhaseSequence.add(playerMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));
                this.mPhaseSequence.add(oppMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));
            }
            //doing the same non attacking move
            else
            {
                // Same non-attack type on both sides: the order comes from getWhoGoesFirst(true).
                boolean whoGoesFirst = this.mScene.getBattleResult().getWhoGoesFirst(true);
                if(this.mScene.isMultiplayer() && !this.mContext.mFacade.isHost())
                {
                    // On a non-host client only a false answer makes the player first, which
                    // inverts the result. A true answer leaves isPlayerFirst false, so the
                    // opponent's item plays first.
                    if(!whoGoesFirst)
                    {
                        isPlayerFirst = true;
                    }
                }
                else
                {
                    isPlayerFirst = whoGoesFirst;
                }
                if(isPlayerFirst)
                {
                    this.mPhaseSequence.add(playerMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));
                    this.mPhaseSequence.add(oppMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));
                }
                else
                {
                    this.mPhaseSequence.add(oppMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));
                    this.mPhaseSequence.add(playerMove.getNonAttackTimeLineItem(this.mPhaseSequence, evoCreoMain));
                }
            }
        }
        // Every branch falls through to here, so the handler is started exactly once, after all of
        // this turn's items are queued.
        this.mPhaseSequence.start();
    }
}
