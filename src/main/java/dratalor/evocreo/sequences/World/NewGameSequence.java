/*
 * Runs the new-game flow as a chain of timeline steps. The constructor resets the save data, adds
 * seven steps and starts the timeline; each step shows something and then calls unpauseTimeline
 * from a touch, keyboard or animation callback to hand control back. The steps are: intro
 * dialogue, a gender pick with a confirm prompt, player and sibling names from the keyboard,
 * closing dialogue, a scrolling story that a touch can skip, and a scene switch to the first world
 * map. The gender step sets mGenderMale and SINGLEPLAYER_AVATAR, and the sibling step reads
 * mGenderMale. The timeline's onFinish clears the new-game flag and starts the intro cutscene.
 */
package dratalor.evocreo.sequences.World;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.multiplayer.SelectUserName;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Locale;

public class NewGameSequence {

    protected static final String TAG = "NewGameSequence";
    /**
     * Avatar layout in stage pixels, measured on the 240-wide area also used by the story step.
     * The columns are button centre x values, and the row is the button's bottom y. A chosen
     * avatar moves to AVATAR_BOY_COL * 2 = 120, the horizontal centre.
     */
    private static final float AVATAR_BOY_COL = 60;
    private static final float AVATAR_GIRL_COL = 180;
    private static final float AVATAR_ROW = 54;
    private TiledMapTileLayer.Cell mTile;

    private MenuButtonGroup mMenuGroup;

    /**
     * Stays false until an avatar button is pressed. querySiblingName reads it to give the sibling
     * the opposite gender, so that step must run after queryGender.
     */
    private boolean mGenderMale;
    /**
     * Every step and callback in this class advances the flow through this one handler. Its
     * onFinish deletes it, so nothing should unpause it after that.
     */
    private TimeLineHandler mNewGameEventSequence;
    private EvoCreoMain mContext;
    private GroupImage mBackground;

    /**
     * Reads the menu group and background from the new-game scene, so that scene must exist before
     * this is constructed.
     */
    public NewGameSequence(final EvoCreoMain pMain){

        mContext = pMain;
        mMenuGroup = pMain.mSceneManager.mNewGameScene.mMenuGroup;
        mBackground = pMain.mSceneManager.mNewGameScene.mBackground;

        AchievementHelper.unlockAchievement("ACHIEVEMENT_ID_PLACEHOLDER", mContext);

        // Reset comes before any step runs, so the name, avatar and sibling values written later
        // land on fresh data.
        pMain.mSaveManager.resetData();
        // Runs once the steps are done. It clears NEW_GAME and hands over to IntroCutscene before
        // releasing the timeline.
        mNewGameEventSequence = new TimeLineHandler(TAG,false, pMain) {
            @Override
            public void onFinish() {
                mContext.mSaveManager.NEW_GAME = false;
                new IntroCutscene(pMain);

                NewGameSequence.this.mNewGameEventSequence.unpauseTimeline();
                NewGameSequence.this.mNewGameEventSequence.deleteTimeline();
            }
        };

        // The order of add is the order the steps run. The sibling step depends on the gender step
        // before it, and goToOverworld must stay last.
        mNewGameEventSequence.add(intiallizeText());
        mNewGameEventSequence.add(queryGender());
        mNewGameEventSequence.add(queryName());
        mNewGameEventSequence.add(querySiblingName());
        mNewGameEventSequence.add(introEndText());
        mNewGameEventSequence.add(backgroundScrollingText());
        mNewGameEventSequence.add(goToOverworld());
        mNewGameEventSequence.start();
    }

    /**
     * Shows the opening text as held dialogue. The timeline resumes only when the player releases
     * the final touch.
     */
    private TimeLineItem intiallizeText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The localized text comes back from WordUtil as a list of dialogue entries, which
                // the notification scene pages through.
                ArrayList<String> list = WordUtil.dialogueString(mContext.mLanguageManager.getString("NewGameInitialText"), mContext);
                for (int i = 0; i < list.size(); i++) {
                }
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(list,new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pResult) {
                        NewGameSequence.this.mNewGameEventSequence.unpauseTimeline();
                    }
                });

            }
        };
    }

    /**
     * Slides two avatar buttons in from opposite edges and waits for a confirmed choice. Pressing
     * a button only starts confirmation; verifyGender either resumes the timeline or puts the
     * buttons back for another pick.
     */
    private TimeLineItem queryGender(){
        return new TimeLineItem() {
            // Kept on the step rather than as locals so each listener can move both buttons. The
            // male listener uses mFemaleButton, which is assigned only after it, so this depends
            // on no press arriving before both buttons exist.
            private MenuButton mMaleButton;
            private MenuButton mFemaleButton;

            @Override
            public void procedure() {
                mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("NewGameGender"),false);
                mMaleButton = attachAvatarButton(ENPC_Type.MALE_PROTAGONIST, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mGenderMale = true;
                        // Clearing actions stops any slide-in still running. Snapping to the
                        // resting spots then makes the new moves start from a known place even if
                        // the press came mid-animation.
                        mMaleButton.clearActions();
                        mFemaleButton.clearActions();
                        mMaleButton.setPosition((int) (AVATAR_BOY_COL - mMaleButton.getWidth() * 0.5f), AVATAR_ROW);
                        mFemaleButton.setPosition((int) (AVATAR_GIRL_COL - mFemaleButton.getWidth() * 0.5f),AVATAR_ROW);
                        // The chosen boy moves to x centre 120. The girl drops until her top edge
                        // sits at y = 0, just below the visible area.
                        mMaleButton.addAction(Actions.moveTo((int) (AVATAR_BOY_COL * 2 - mMaleButton.getWidth() * 0.5f), AVATAR_ROW, 1f, Interpolation.exp10Out));
                        mFemaleButton.addAction(Actions.moveTo((int) (AVATAR_GIRL_COL - mFemaleButton.getWidth() * 0.5f), -mFemaleButton.getHeight(), 1f, Interpolation.exp10Out));
                        mContext.mSaveManager.SINGLEPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
                        // Confirm gender, if yes then swipe, else go back to beginning of query Gender
                        verifyGender(mMaleButton, mFemaleButton);
                        // Touch is disabled so a second press cannot restart confirmation while
                        // the prompt is open. The "no" answer in verifyGender turns it back on.
                        mMaleButton.setTouchable(Touchable.disabled);
                        mFemaleButton.setTouchable(Touchable.disabled);
                    }
                });
                mFemaleButton = attachAvatarButton(ENPC_Type.FEMALE_PROTAGONIST, true, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mGenderMale = false;
                        mMaleButton.clearActions();
                        mFemaleButton.clearActions();
                        mMaleButton.setPosition((int) (AVATAR_BOY_COL - mMaleButton.getWidth() * 0.5f), AVATAR_ROW);
                        mFemaleButton.setPosition((int) (AVATAR_GIRL_COL - mFemaleButton.getWidth() * 0.5f),AVATAR_ROW);
                        // This mirrors the male branch: the girl moves to centre 120, and the boy
                        // drops below the screen in his own column.
                        mFemaleButton.addAction(Actions.moveTo((int) (AVATAR_BOY_COL * 2 - mFemaleButton.getWidth() * 0.5f), AVATAR_ROW, 1f, Interpolation.exp10Out));
                        mMaleButton.addAction(Actions.moveTo((int) (AVATAR_BOY_COL - mMaleButton.getWidth() * 0.5f), -mMaleButton.getHeight(), 1f, Interpolation.exp10Out));
                        mContext.mSaveManager.SINGLEPLAYER_AVATAR = ENPC_Type.FEMALE_PROTAGONIST;
                        verifyGender(mMaleButton, mFemaleButton);
                        mMaleButton.setTouchable(Touchable.disabled);
                        mFemaleButton.setTouchable(Touchable.disabled);
                    }
                });
            }
        };
    }

    /**
     * Touching the name prompt opens the keyboard. Its onFinish stores the typed name and resumes
     * the timeline, so the step waits for as long as the keyboard stays open.
     */
    private TimeLineItem queryName(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("NewGameName"), false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        SelectUserName.goToKeyboard(mContext, false, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // Upper-casing with Locale.ENGLISH keeps the result the same on
                                // every device locale. Under a Turkish locale, for example, "i"
                                // would otherwise become a dotted capital.
                                mContext.mSaveManager.PLAYER_NAME = mContext.mSceneManager.mKeyboardScene.getChosenString().toUpperCase(Locale.ENGLISH);
                                NewGameSequence.this.mNewGameEventSequence.unpauseTimeline();
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Works the same way as queryName, but for the sibling. The prompt text and the stored sibling
     * type are picked as the opposite of the player's gender.
     */
    private TimeLineItem querySiblingName(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String siblingText = mContext.mLanguageManager.getString("NewGameSibblingName");
                // A male player gets the female-sibling prompt, and a female player gets the male
                // one.
                if(mGenderMale){
                    siblingText = mContext.mLanguageManager.getString("NewGameSibblingNameFemale");
                }
                else{
                    siblingText = mContext.mLanguageManager.getString("NewGameSibblingNameMale");
                }
                // Both the save flag and PLAYER_DATA's sibling type are written here, before the
                // keyboard opens. Backing out of the keyboard therefore still leaves the gender
                // set.
                mContext.mSaveManager.setSiblingGender(!mGenderMale);
                mContext.mSaveManager.PLAYER_DATA.setSibling((mGenderMale) ? ENPC_Type.FEMALE_PROTAGONIST : ENPC_Type.MALE_PROTAGONIST);
                mContext.mSceneManager.mNotificationScene.setBaseText(siblingText, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        SelectUserName.goToKeyboard(mContext, false, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSaveManager.SIBLING_NAME = mContext.mSceneManager.mKeyboardScene.getChosenString().toUpperCase(Locale.ENGLISH);
                                NewGameSequence.this.mNewGameEventSequence.unpauseTimeline();
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Shows the closing dialogue and resumes when it is dismissed. It uses setDialogueText, unlike
     * the held variant in the first step.
     */
    private TimeLineItem introEndText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> list = WordUtil.dialogueString(mContext.mLanguageManager.getString("NewGameEnd"), mContext);
                for (int i = 0; i < list.size(); i++) {
                }
                mContext.mSceneManager.mNotificationScene.setDialogueText(list, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pResult) {
                        NewGameSequence.this.mNewGameEventSequence.unpauseTimeline();
                    }
                });
            }
        };
    }
    /**
     * Scrolls the story text up over the background. It ends either when the scroll finishes or
     * when the player taps to skip, whichever comes first.
     */
    private TimeLineItem backgroundScrollingText() {
        return new TimeLineItem() {
            // Guards the unpause. Both the tap handler and the end-of-scroll runnable can fire,
            // and only the first may advance the timeline.
            boolean cancel = false;
            @Override
            public void procedure() {

                final Group scrollEntity = new Group();

                final Group touchEntity = new Group();
                // A transparent 240 x 160 catcher over the whole area makes any tap count as a
                // skip.
                touchEntity.setSize(240, 160);
                touchEntity.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Returning true claims the touch; in scene2d, without it touchUp would
                        // never be delivered.
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        touchEntity.remove();
                        if(!cancel) {
                            cancel = true;
                            NewGameSequence.this.mNewGameEventSequence.unpauseTimeline();
                        }
                    }
                });
                    // Text lives in its own untouchable group, so touches fall through to
                    // touchEntity, which is added after it and sits on top.
                    scrollEntity.setSize(240, 0);
                    ShiftLabel label = new ShiftLabel(mContext.mLanguageManager.getString("NewGameStory1")+"\n\n"+mContext.mLanguageManager.getString("NewGameStory2"), mContext.whiteLabelStyle, mContext);
                    label.setWrap(true);
                    label.setWidth(192);
                    label.setHeight(label.getPrefHeight());
                    label.setAlignment(Align.center);
                    label.setTouchable(Touchable.disabled);
                    scrollEntity.addActor(label);
                    scrollEntity.setTouchable(Touchable.disabled);

                    mBackground.addActor(scrollEntity);
                    mBackground.addActor(touchEntity);

                    // Centres the 192-wide label in 240, at x = 24. Its top edge starts at y = 0,
                    // so it rises in from below.
                    label.setPosition(240 / 2 - label.getWidth() / 2, -label.getPrefHeight());
                    // This gives a speed of 160 / 25 = 6.4 px per second. For example, text 320 px
                    // tall takes 50 seconds.
                    float duration = label.getPrefHeight() / 160 * 25;

                    // Moving by height + 160 carries the label's bottom to y = 160, fully past the
                    // area. The group is removed after a further 0.5 seconds.
                    scrollEntity.addAction(sequence(Actions.moveBy(0, (int)(label.getPrefHeight()+160), duration),delay(0.5f,run(new Runnable() {
                        @Override
                        public void run() {
                            scrollEntity.remove();
                            touchEntity.remove();
                            if(!cancel) {
                                cancel = true;
                                NewGameSequence.this.mNewGameEventSequence.unpauseTimeline();
                            }
                        }
                    }))));
            }
        };
    }

    /**
     * The last step added. goToWorld resumes this timeline only when the scene switch finishes.
     */
    private TimeLineItem goToOverworld() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                goToWorld(mNewGameEventSequence);
            }
        };
    }

    /**
     * Builds an avatar button whose up, down, checked and checkedOver states all use the same back
     * texture. It starts off-screen, on the right for the girl and on the left for the boy, and
     * slides to its column. The button is added to the notification stage and the menu group, so
     * keyboard or menu navigation can reach it too.
     */
    private MenuButton attachAvatarButton(ENPC_Type pAvatar, boolean pFemale, final OnTouchListener pOnTouchListener) {

        int Xposition = (int) ((pFemale) ? AVATAR_GIRL_COL : AVATAR_BOY_COL);

        Button.ButtonStyle butt_Style = new Button.ButtonStyle();
        TextureRegion textureRegion = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Avater Back");

        butt_Style.up = new TextureRegionDrawable(textureRegion);
        butt_Style.down = new TextureRegionDrawable(textureRegion);
        butt_Style.checked = new TextureRegionDrawable(textureRegion);
        butt_Style.checkedOver = new TextureRegionDrawable(textureRegion);

        final MenuButton button = new MenuButton(butt_Style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The listener is optional; onActivate still runs the base behaviour when it is
                // null.
                if(pOnTouchListener!=null) pOnTouchListener.onTouchReleased();
            }
        };

        button.setPosition((int) ((pFemale) ? 240 : -textureRegion.getRegionWidth()), AVATAR_ROW);
        // The target centres the button on its column. For example, an 80-wide boy button ends at
        // x = 60 - 40 = 20.
        button.addAction(Actions.moveTo((int) (Xposition - button.getWidth() * 0.5f), AVATAR_ROW, 1f, Interpolation.exp10Out));

        mContext.mSceneManager.mNotificationScene.getStage().addActor(button);
        mMenuGroup.add(button);

        AnimatedImage actor = new AnimatedImage(pAvatar.getBattleTextureRegion(true,mContext));

        actor.play(10);
        button.addActor(actor);
        // Sends the button behind the other actors on the notification stage, such as the text
        // box.
        button.toBack();

        actor.setTouchable(Touchable.disabled);
        // The sprite is centred using its scaled width and raised to 23% of the button height. It
        // does not take touches, so presses reach the button.
        actor.setPosition((int) (button.getWidth() / 2f - (actor.getWidth() * actor.getScaleX()) * 0.5f), (int) (button.getHeight() * 0.23f));

        // A looping arrow in the bottom-right corner of each button.
        AnimatedImage arrow_Image = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        arrow_Image.setPosition(button.getWidth() - arrow_Image.getWidth(),1);
        arrow_Image.play(2);
        arrow_Image.setTouchable(Touchable.disabled);
        button.addActor(arrow_Image);

        return button;
    }

    /**
     * Asks the player to confirm the avatar stored in SINGLEPLAYER_AVATAR. Result 1 drops both
     * buttons away, deletes them and resumes the timeline; result 0 brings both back to their
     * columns and re-enables them for another pick.
     */
    public void verifyGender(final MenuButton pMaleButton, final MenuButton pFemaleButton){
        final OnStatusUpdateListener resetListener = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // restart gender query
                pMaleButton.clearActions();
                pFemaleButton.clearActions();
                // Both buttons return to their resting columns from wherever the earlier moves
                // left them.
                pMaleButton.addAction(Actions.moveTo((int) (AVATAR_BOY_COL - pMaleButton.getWidth() * 0.5f), AVATAR_ROW, 1f, Interpolation.exp10Out));
                pFemaleButton.addAction(Actions.moveTo((int) (AVATAR_GIRL_COL - pFemaleButton.getWidth() * 0.5f),AVATAR_ROW, 1f, Interpolation.exp10Out));
                pMaleButton.setTouchable(Touchable.enabled);
                pFemaleButton.setTouchable(Touchable.enabled);
            }
        };
        final OnStatusUpdateListener finishListener = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // Runs only after the select box hides, so the next step starts without the box.
                NewGameSequence.this.mNewGameEventSequence.unpauseTimeline(0);
            }
        };
        // The prompt follows SINGLEPLAYER_AVATAR, which the pressing listener set just before
        // calling here.
        String confirmText = (mContext.mSaveManager.SINGLEPLAYER_AVATAR.equals(ENPC_Type.MALE_PROTAGONIST))
        ?mContext.mLanguageManager.getString("NewGameConfirmAvatarBoy")
        :mContext.mLanguageManager.getString("NewGameConfirmAvatarGirl");

        mContext.mSceneManager.mNotificationScene.setQueryText(confirmText, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(int pResult) {
                switch (pResult) {
                    //Yes : Swipe both off screen and continue game.
                    case 1:
                        pMaleButton.clearActions();
                        pFemaleButton.clearActions();
                        // The move is relative to the current y, so the top edge always ends at y
                        // = 0. For example, from y 54 with height 80 the move is -134, whatever
                        // point the earlier animation stopped at.
                        pFemaleButton.addAction(Actions.moveBy(0, - pFemaleButton.getY() - pFemaleButton.getHeight(), 1f, Interpolation.exp10Out));
                        pMaleButton.addAction(sequence(
                                Actions.moveBy(0, -pMaleButton.getY() - pMaleButton.getHeight(), 1f, Interpolation.exp10Out)
                        ,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Deletion waits for the drop to finish. Only the male
                                        // button's sequence carries it, and that covers both
                                        // buttons.
                                        pMaleButton.delete();
                                        pFemaleButton.delete();
                        }})));
                        mContext.mSceneManager.mNotificationScene.hideSelectBox(finishListener);
                        break;
                    //No : Tell player to reselect again
                    case 0:
                        // Puts the gender question back up before the select box hides and
                        // resetListener restores the buttons.
                        mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("NewGameGender"),false);
                        mContext.mSceneManager.mNotificationScene.hideSelectBox(resetListener);
                        break;
                }
            }
        });
    }
    /**
     * Switches to the world scene and builds the opening map while loading. pTimeLineHandler, the
     * loader's own timeline, and pNewGameEventSequence, this class's flow, are separate handlers,
     * each resumed at its own point.
     */
    public void goToWorld(final TimeLineHandler pNewGameEventSequence) {
        new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true,true) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                // Options are saved and the start map is set before create and TMXScene read
                // MAP_INDEX.
                mContext.mSaveManager.OptionSave();
                mContext.mSaveManager.MAP_INDEX = EMap_ID.ODLA_CLIFF;
                mContext.mSceneManager.mWorldScene.create();
                // The player sprite is made at the origin facing left; its real spot is set once
                // the map is ready.
                final PlayerWorldSprite playerSprite = new PlayerWorldSprite(0, 0, mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext), mContext);
                playerSprite.setDirection(EDirections.LEFT);
                mContext.mSceneManager.mWorldScene.setPlayerSprite(playerSprite);
                TMXScene scene = new TMXScene(mContext.mSaveManager.MAP_INDEX, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        //Intro sequence

                        mContext.mSceneManager.mWorldScene.disableControl();
                        // Control and touch stay off so the intro cutscene that follows can drive
                        // the scene.
                        mContext.mSceneManager.mWorldScene.disableTouch();
                        NPCWorldSprite pNPCWorldSprite = (NPCWorldSprite) mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);
                        pNPCWorldSprite.setVisible(false);

                        // Fixed starting point on the first map. It is written to PLAYER_POSITION
                        // as well as to the sprite, so a save made later starts there.
                        float centerX = 160,centerY = 40;

                        mContext.mSaveManager.PLAYER_POSITION[0] = centerX;
                        mContext.mSaveManager.PLAYER_POSITION[1] = centerY;
                        playerSprite.setPosition(mContext.mSaveManager.PLAYER_POSITION[0], mContext.mSaveManager.PLAYER_POSITION[1]);
                        // The first map's healing point is where a defeat respawns the player, as
                        // entering a map records it.
                        PlayerMethods.saveEvoCoLocation(mContext.mSaveManager.MAP_INDEX, mContext.mSceneManager.mWorldScene.getTMXMapLoader(), mContext);
                        // Lets the loading sequence go on only after the map callback has placed
                        // everything.
                        pTimeLineHandler.unpauseTimeline();
                    }
                });
                mContext.mSceneManager.mWorldScene.setTMXScene(scene);
            }

            @Override
            public void onSequenceFinished() {
                // The new-game scene is disposed only once the world is showing, and then the
                // outer flow moves on.
                mContext.mSceneManager.mNewGameScene.dispose();
                pNewGameEventSequence.unpauseTimeline();
            }
        };
    }
}
