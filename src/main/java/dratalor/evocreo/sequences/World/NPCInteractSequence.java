/*
 * Runs one player–NPC interaction as a queued timeline: doAction picks a chain of TimeLineItem
 * steps from the NPC's function and whether the interaction came from a touch, adds them to a
 * TimeLineHandler and starts it. Steps show dialogue, select boxes, a vendor screen, a heal or
 * tutor sequence, an encounter or a GM query, and most end by calling unpauseTimeline once the
 * player's input or a nested sequence is done, which lets the next step run. Each chain built here
 * starts with a step that turns the player and the NPC to face each other. When the timeline
 * finishes, onFinish tells the listener, may reset the UI and restore control, then drops the
 * handler and context, so an instance serves a single interaction.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.NPC.Query.QueryDistributor;
import dratalor.evocreo.NPC.Vendor.NPCVendorStock;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NPCInteractSequence {
    protected static final String TAG = "NPCInteractSequence";
    /**
     * Timeline the steps are queued on; onFinish sets it to null, and the CUTSCENE case of
     * doAction may swap in a cutscene's own handler.
     */
    private TimeLineHandler mNPCEventSequence;
    private EvoCreoMain mContext;
    /**
     * Taken from the world scene at construction; InitiateEvent uses its cell-to-location map and
     * the CUTSCENE case uses its cutscene lookups.
     */
    private TMXMapLoader mTMXMapLoader;
    /**
     * Read only when the timeline finishes, so a step can still change it; Encounter sets it to
     * false so onFinish neither resets the UI nor re-enables control.
     */
    private boolean mResetUI;

    public NPCInteractSequence(EvoCreoMain pMain) {
        // Default form: the UI is reset and control restored when the interaction ends, and no
        // listener is told.
        this(pMain, true,null);
    }

    public NPCInteractSequence(final EvoCreoMain pMain, boolean pResetUI, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.mContext = pMain;
        this.mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        // World control goes off as soon as the object exists, before any step is queued; it comes
        // back in onFinish when mResetUI is true, or earlier through NPCEndDialogue.
        pMain.mSceneManager.mWorldScene.disableControl();
        this.mResetUI = pResetUI;
        mNPCEventSequence = new TimeLineHandler(TAG,false,pMain) {
            @Override
            public void onFinish() {
                // The caller's listener runs before the UI reset, so it sees the scene as the
                // interaction left it.
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                if (NPCInteractSequence.this.mResetUI) {
                    pMain.mSceneManager.mWorldScene.getUIController().resetUIScene();
                    pMain.mSceneManager.mWorldScene.enableControl();
                }
                // Deleting the timeline and nulling the handler and context makes the instance
                // single use; a later doAction sees the null handler and returns false.
                NPCInteractSequence.this.mNPCEventSequence.deleteTimeline();
                NPCInteractSequence.this.mNPCEventSequence = null;
                NPCInteractSequence.this.mContext = null;
            }
        };
    }

    /**
     * The direction comes from the player's first location tile, looked up in the loader's cell
     * map, relative to the NPC sprite; the NPC takes that direction and the player takes its
     * opposite, so the two face each other.
     */
    private TimeLineItem InitiateEvent(final OverWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite) {
        TimeLineItem InitiateEvent= new TimeLineItem() {
            @Override
            public void procedure() {
                TiledMapTileLayer.Cell PlayerLocation =  pPlayerSprite.getLocationTiles()[0];
                EDirections InteractDirection = EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(PlayerLocation), pNPCSprite);
                pPlayerSprite.clearActions();
                pPlayerSprite.stopAnimation(InteractDirection.opposite());
                pNPCSprite.clearActions();
                pNPCSprite.stopAnimation(InteractDirection);
                pNPCSprite.setDirection(InteractDirection);
                pPlayerSprite.setDirection(InteractDirection.opposite());
                // This step needs no input, so it resumes the timeline at once.
                mNPCEventSequence.unpauseTimeline();
            }
        };
        return InitiateEvent;
    }

    /**
     * Hands the interaction to an EncounterSequence built with the NPC map loader, the TMX map and
     * the context, then lets this timeline run out.
     */
    private TimeLineItem Encounter(final PlayerWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite){
        TimeLineItem Encounter =  new TimeLineItem() {
            @Override
            public void procedure() {
                new EncounterSequence(pPlayerSprite,pNPCSprite, mContext.mSceneManager.mWorldScene.getNPCMapLoader(),mTMXMapLoader.getTMXMap(), mContext);
                // Cleared so the finish of this timeline leaves the UI and control as the
                // encounter set them.
                mResetUI = false;
                mNPCEventSequence.unpauseTimeline();
            }
        };
        return Encounter;
    }

    /**
     * Shows the NPC's current dialogue. In doAction, pHideBox is true wherever this is the last
     * step of the chain, and false only for INFO, where a question follows in the same box.
     */
    private TimeLineItem NPCDialogue(final NPCWorldSprite pNPCSprite,final boolean pHideBox,final OnStatusUpdateListener pOnFinishHandler){
        final TimeLineItem NPCDialogue = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> IntroText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(),mContext);
                // The branches differ only in the fourth flag passed to setDialogueWorldText and
                // in which onTouchReleased overload the listener overrides; both run the optional
                // handler and then resume the timeline.
                if (pHideBox){
                    mContext.mSceneManager.mNotificationScene.setDialogueWorldText(IntroText, false, false, true, true,new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            if (pOnFinishHandler != null){
                                pOnFinishHandler.onFinish();
                            }
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }else{
                    mContext.mSceneManager.mNotificationScene.setDialogueWorldText(IntroText, false, false, false,true, new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            if (pOnFinishHandler != null){
                                pOnFinishHandler.onFinish();
                            }
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
        return NPCDialogue;
    }

    /**
     * Shows the NPC's reward text and, when it is released, moves the NPC's text stage on before
     * resuming.
     */
    private TimeLineItem NPCItemDialogue(final NPCWorldSprite pNPCSprite, final OnStatusUpdateListener pOnFinishHandler) {
        TimeLineItem   NPCItemDialogue= new TimeLineItem(){
            @Override
            public void procedure() {
                Object[] mStringList = WordUtil.NPCRewardString(pNPCSprite.getNPC(),mContext);
                mContext.mSceneManager.mNotificationScene.setRewardText(mStringList,true, new OnTouchListener(){

                    @Override
                    public void onTouchReleased(int pI) {
                        // Stage advance: step to the next stage only when its text exists, then
                        // fall back to stage 1 if the current stage has no text. With texts 1 to
                        // 3, stage 2 becomes 3; stage 3 stays 3 because text 4 is absent, so the
                        // last reward repeats; stage 5 has neither text 6 nor 5, so it resets to
                        // 1.
                        if (pNPCSprite.getNPC().getWorldTextExist(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage()+1))){
                            pNPCSprite.getNPC().incrementTextStage();
                        }
                        if (!pNPCSprite.getNPC().getWorldTextExist(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage()))){
                            pNPCSprite.getNPC().setTextStage(1);
                        }
                        if (pOnFinishHandler != null){
                            pOnFinishHandler.onFinish();
                        }
                        mNPCEventSequence.unpauseTimeline();
                    }
                });
            }
        };
        return NPCItemDialogue;
    }

    /**
     * At text stage 1 this shows the intro, then the "Q" question with a select box whose listener
     * comes from QueryDistributor. At any other stage it shows that stage's text as a reward and
     * increments the stage. Every call in doAction passes a null handler.
     */
    @SuppressWarnings("SameParameterValue")
    private TimeLineItem NPCQuestionDialogue(final NPCWorldSprite pNPCSprite, final OnStatusUpdateListener pOnFinishHandler) {
        TimeLineItem NPCQuestionDialogue= new TimeLineItem(){
            @Override
            public void procedure() {
                if (pNPCSprite.getNPC().getCurrentTextStage() == 1){
                    ArrayList<String> IntroText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(),mContext);
                    mContext.mSceneManager.mNotificationScene.setDialogueTextHold(IntroText, false, new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            // The question replaces the held intro in the same box; the answer is
                            // handled by the listener QueryDistributor builds, and this branch
                            // makes no unpauseTimeline call of its own.
                            String Question = pNPCSprite.getNPC().getWorldText("Q");
                            mContext.mSceneManager.mNotificationScene.setHoldText(Question);
                            mContext.mSceneManager.mNotificationScene.showSelectBox(QueryDistributor.NPCQueryResponse(pNPCSprite.getNPC(), mContext));
                        }
                    });
                }else{
                    Object[] mStringList = WordUtil.RewardString(pNPCSprite.getNPC().getWorldText(),mContext);
                    mContext.mSceneManager.mNotificationScene.setRewardText(mStringList,false, new OnTouchListener(){

                        @Override
                        public void onTouchReleased(int pI) {
                            // Incremented before the handler runs, so the next talk shows the
                            // following stage's text.
                            pNPCSprite.getNPC().incrementTextStage();
                            if (pOnFinishHandler != null){
                                pOnFinishHandler.onFinish();
                            }
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
        return NPCQuestionDialogue;
    }

    /**
     * Opens the vendor screen as an overlay with the NPC's text and the stock listed for its NPC
     * ID, then moves touch from the world to the vendor scene.
     */
    private TimeLineItem NPCVendor(final NPCWorldSprite pNPCSprite) {
        TimeLineItem NPCVendor = new TimeLineItem(){
            @Override
            public void procedure() {
                ArrayList<String> IntroText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(),mContext);
                mContext.mSceneManager.mVendorScene.setVendorText(IntroText);
                mContext.mSceneManager.mVendorScene.setItemList(NPCVendorStock.getVendorStock(pNPCSprite.getNPC_ID()));
                // Text and item list are set before create(); the overlay is attached and the
                // camera updated before the scene is made visible and given touch.
                mContext.mSceneManager.mVendorScene.create();
                mContext.mSceneManager.mWorldScene.setOverlayScreen(mContext.mSceneManager.mVendorScene,false);
                mContext.mSceneManager.mWorldScene.getCamera().update();
                mContext.mSceneManager.mVendorScene.setVisible(true);
                mContext.mSceneManager.mWorldScene.disableControl();
                mContext.mSceneManager.mVendorScene.enableTouch();
            }
        };
        return NPCVendor;
    }

    /**
     * Heals the party between two texts: the current-stage line, then a HealPartySequence, then
     * the next stage's line, after whose release the timeline resumes.
     */
    private TimeLineItem NPCHeal(final NPCWorldSprite pNPCSprite) {
        TimeLineItem NPCHeal= new TimeLineItem(){
            @Override
            public void procedure() {
                ArrayList<String> IntroText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(),mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(IntroText, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        new HealPartySequence(mContext,false,new OnStatusUpdateListener(){

                            @Override
                            public void onFinish() {
                                // Reads the text one stage ahead without storing the new stage; at
                                // stage 1 this is text "2", and the next talk starts again from
                                // stage 1.
                                ArrayList<String> IntroTextRep = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage()+1)),mContext);
                                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(IntroTextRep,true, new OnTouchListener(){

                                    @Override
                                    public void onTouchReleased(int pI) {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
        return NPCHeal;
    }

    /**
     * Same shape as NPCHeal with a TutorSequence in the middle: current-stage text, the tutor,
     * then the following stage's text read without changing the stage.
     */
    private TimeLineItem NPCTutor(final NPCWorldSprite pNPCSprite) {
        TimeLineItem NPCTutor= new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> IntroText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(),mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(IntroText, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        new TutorSequence(mContext,new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                ArrayList<String> IntroTextRep = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage() + 1)), mContext);
                                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(IntroTextRep, true,new OnTouchListener(){

                                    @Override
                                    public void onTouchReleased(int pI) {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
        return NPCTutor;
    }

    /**
     * @param pStage - Question stage; a yes answer moves on to the next stage if its text exists
     */
    private TimeLineItem NPCInfo(final NPCWorldSprite pNPCSprite, final int pStage){
        // Asks question "Q" plus the stage and answers it with the "N" or "Y" text of the same
        // stage; select index 0 picks the "N" text and any other index the "Y" text.
        TimeLineItem NPCInfo= new TimeLineItem() {
            @Override
            public void procedure() {
                String Question = pNPCSprite.getNPC().getWorldText("Q" + pStage);
                mContext.mSceneManager.mNotificationScene.setHoldText(Question);
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        ArrayList<String> InfoText;
                        if (pI == 0) {
                            InfoText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(), pNPCSprite.getNPC().getWorldText("N" + pStage), mContext);
                        }else {
                            InfoText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(), pNPCSprite.getNPC().getWorldText("Y" + pStage), mContext);
                        }
                        // The select box is hidden before the answer is shown in the world text
                        // box.
                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        mContext.mSceneManager.mNotificationScene.setDialogueWorldText(InfoText, true, false, false, true, new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                // After a non-zero choice the next question runs directly through
                                // a new item's procedure, not through the queue, so the whole
                                // chain takes one timeline slot. For example, Y to Q1 with Q2
                                // present asks Q2; Y to Q2 with no Q3 resumes the timeline.
                                if (pI != 0) {
                                    if (pNPCSprite.getNPC().getWorldTextExist("Q" +(pStage + 1))) {
                                        NPCInfo(pNPCSprite,pStage +1).procedure();
                                    } else {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                } else {
                                    mNPCEventSequence.unpauseTimeline();
                                }
                            }
                        });
                    }
                });
            }
        };
        return NPCInfo;
    }

    /**
     * Closes the world text box that earlier steps kept open, then resumes the timeline and gives
     * world control back.
     */
    private TimeLineItem NPCEndDialogue(){
        TimeLineItem NPCDialogueHide= new TimeLineItem(){
            @Override
            public void procedure() {
                mContext.mSceneManager.mNotificationScene.hideWorldTextBox(true, false, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mNPCEventSequence.unpauseTimeline();
                        mContext.mSceneManager.mWorldScene.enableControl();
                    }
                });
            }
        };
        return NPCDialogueHide;
    }

    /**
     * Checks the first creo in the party: it must be level 100, rank 10 and not already in the
     * HIVE alt color for the chain to go on to the query step.
     */
    private TimeLineItem NPCgmCheck() {
        TimeLineItem NPCGM = new TimeLineItem(){
            @Override
            public void procedure() {
                final Creo creo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
                if (creo.mCurrentLevel == 100
                        && creo.getRank() == 10
                        && !creo.mAltColor.equals(BattleSpriteAssetManager.EAltColor.HIVE)){
                    // The passing path resumes the timeline normally, so NPCgm, queued after this
                    // step, runs next.
                    String prep = mContext.mLanguageManager.getString("GMprep");
                    mContext.mSceneManager.mNotificationScene.setBaseText(prep, false, false, new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }else{
                    String creoError = creo.getName()+mContext.mLanguageManager.getString("GMerror");
                    mContext.mSceneManager.mNotificationScene.setBaseText(creoError, new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            // On failure the timer is moved to its end before resuming, so the
                            // sequence closes instead of asking the query.
                            mNPCEventSequence.setTimerToEnd();
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
        return NPCGM;
    }

    /**
     * Asks whether to apply GM to the lead creo; choice 0 closes the text box and resumes, choice
     * 1 applies GM and reports success.
     */
    private TimeLineItem NPCgm() {
        TimeLineItem NPCGM = new TimeLineItem(){
            @Override
            public void procedure() {
                final Creo creo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
                String prep = mContext.mLanguageManager.getString("GMQuery");
                mContext.mSceneManager.mNotificationScene.setQueryText(prep, false,false,new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // The select box is hidden first, whatever was chosen.
                        mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                        switch (pI){
                            case 0:
                                mContext.mSceneManager.mNotificationScene.hideTextBox(false,null);
                                mNPCEventSequence.unpauseTimeline();
                                break;
                            case 1:
                                creo.GM(mContext);
                                //update trailer appearance
                                TrailingWorldSprite trailingSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite();
                                // The texture is reloaded with the creo's alt color as it stands
                                // after GM, and the animation restarts in the sprite's current
                                // traverse direction.
                                trailingSprite.getAnimatedImage().update(creo.getID().getWorldTexture(mContext,creo.mAltColor));
                                trailingSprite.animateSprite(trailingSprite.getTraverseDirection(), 0.65f, -1);
                                // The creo's name is prefixed to the localized success string, as
                                // with the error string in NPCgmCheck.
                                String success = creo.getName() + mContext.mLanguageManager.getString("GMsuccess");
                                mContext.mSceneManager.mNotificationScene.setBaseText(success, new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased() {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        };
        return NPCGM;
    }



    /**
     *
     * @param pNPC_Function NPC's Action
     * @param pPlayerSprite Player Sprite
     * @param pNPCSprite NPC's Sprite
     * @param pTouched (true allows every action, false only vendor and plain dialogue)
     * @return Initiated
     */
    public boolean doAction(final ENPC_Function pNPC_Function,final PlayerWorldSprite pPlayerSprite,final NPCWorldSprite pNPCSprite,boolean pTouched){
        // A finished instance has a null handler and a null context; its onFinish has already
        // reset the UI, so it only returns false.
        if (mNPCEventSequence == null) {
            if (mResetUI && mContext != null) {
                mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
            }
            return false;
        }
        // Stays true for every function either switch handles; only the default branches set it to
        // false.
        boolean Initiated = true;
        try {
            if (pTouched) {
                switch (pNPC_Function) {
                    case HEALER:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCHeal(pNPCSprite));
                        break;
                    case CUTSCENE:
                        // A cutscene runs only if the NPC's first location tile is a cutscene
                        // tile, the cutscene is not completed, its condition holds and the NPC's
                        // function is CUTSCENE; its handler then replaces this one. When several
                        // qualify, the last one in the list is kept.
                        ArrayList<TiledMapTileLayer.Cell> cutsceneTiles = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getCutsceneTiles();
                        if (mTMXMapLoader.getCutsceneID(pNPCSprite.getLocationTiles()[0]) != null){
                            for (ECutscene ECutscene : mTMXMapLoader.getCutsceneID(pNPCSprite.getLocationTiles()[0])){
                                if (cutsceneTiles.contains(pNPCSprite.getLocationTiles()[0]) &&
                                        !ECutscene.isCompleted(mContext) &&
                                        ECutscene.isConditionSatisfied(mContext) &&
                                        pNPCSprite.getNPC().getFunction().equals(ENPC_Function.CUTSCENE)){
                                    TimeLineHandler cutscene = ECutscene.runCutscene(mContext);
                                    if (cutscene != null){
                                        mNPCEventSequence = cutscene;
                                    }
                                }
                            }
                        }
                        // Size is checked on whichever handler is current now, so a replacing
                        // cutscene with items skips this fallback, and an NPC with no matching
                        // cutscene gets plain dialogue.
                        if (mNPCEventSequence.size() == 0){
                            mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                            mNPCEventSequence.add(NPCDialogue(pNPCSprite, true,null));
                        }
                        break;
                    case INFO:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCDialogue(pNPCSprite,false,null));
                        // The dialogue above keeps its box open so this question chain, starting
                        // at stage 1, can use it; NPCEndDialogue closes it afterwards.
                        mNPCEventSequence.add(NPCInfo(pNPCSprite,1));
                        mNPCEventSequence.add(NPCEndDialogue());
                        break;
                    case QUERY:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCQuestionDialogue(pNPCSprite, null));
                        break;
                    case ITEM:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCItemDialogue(pNPCSprite, null));
                        break;
                    case TUTOR:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCTutor(pNPCSprite));
                        break;
                    case VENDOR:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCVendor(pNPCSprite));
                        break;
                    case BATTLE_CREO:
                    case CROWD:
                    case NONE:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCDialogue(pNPCSprite,true,null));
                        break;
                    case GM:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        // NPCgm runs only if NPCgmCheck resumes the timeline without moving it to
                        // its end.
                        mNPCEventSequence.add(NPCgmCheck());
                        mNPCEventSequence.add(NPCgm());
                        break;
                    case REWARD_ENCOUNTER:
                    case ENCOUNTER:
                        // Only a first meeting starts an encounter; afterwards the NPC falls back
                        // to plain dialogue through a recursive call with NONE on this same
                        // handler.
                        if (!pNPCSprite.getNPC().hasEncountered()) {
                            mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                            mNPCEventSequence.add(Encounter(pPlayerSprite, pNPCSprite));
                        }else {
                            doAction(ENPC_Function.NONE,pPlayerSprite,pNPCSprite,pTouched);
                        }
                        break;
                    default:
                        // Nothing is queued here, yet the handler is still started and the event
                        // tagged below; only the false return tells the caller.
                        Initiated = false;
                        break;
                }
            }else {
                switch (pNPC_Function) {
                    case VENDOR:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCVendor(pNPCSprite));
                        break;
                    case CROWD:
                    case NONE:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                        mNPCEventSequence.add(NPCDialogue(pNPCSprite,true,null));
                        break;
                    default:
                        Initiated = false;
                        break;
                }
            }
            // Touch is turned off for the whole scene manager during the run; NPCVendor gives
            // touch back only to the vendor scene.
            mContext.mSceneManager.disableTouch();
            mNPCEventSequence.start();
            // Each started interaction is reported as an "NPC Interacted" event carrying the NPC
            // ID.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("NPC",pNPCSprite.getNPC_ID().toString());
            mContext.mFacade.tagEvent("NPC Interacted",params);
            return Initiated;
        }catch(Exception e){
            mContext.mFacade.sendExceptionMessage(TAG,"",e);
            e.printStackTrace();
        }
        return false;
    }

}
