/*
 * Runs a creo's level-up in battle as a child timeline of six steps and owns the slide animations
 * of the level-up stats panel. The constructor collects the creo, info panel, scene and language
 * manager, creates a LevelUpHandler that also receives the creo and the caller's handler, then
 * queues the steps, which procedure() starts. The public static hideStats and showStats forward to
 * private animations that move mLVLupStatsBackground, each ending in a runnable built from this
 * item.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Interpolation.SwingIn;
import com.badlogic.gdx.math.Interpolation.SwingOut;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

import unnamed.LevelUpHandler;
import unnamed.LevelUpLearnMoveItem;
import unnamed.LevelUpLearnTraitItem;
import unnamed.LevelUpLearnAbilityItem;
import unnamed.LevelUpAnimItem;
import unnamed.LevelUpTextItem;
import unnamed.LevelUpStatsItem;
import unnamed.EnableTouchRunnable;
import unnamed.RemoveStatsRunnable;

public class LevelUPItem extends TimeLineItem {
  protected static final int STAT_Z_INDEX = 100;

  public BattleScene mScene;

  private boolean mIsOpponent;

  private Creo mCreo;
  private TimeLineHandler mTimeLine;
  private LanguagesManager mRes;
  private CreoPlayerInfoPanel mPlayerInfo;
  /**
   * Must be assigned before hideStats or showStats is called, since both dereference it.
   */
  public GroupImage mLVLupStatsBackground;
  private EvoCreoMain mContext;

  public static TimeLineHandler getTimeline(LevelUPItem item) {
    return item.mTimeLine;
  }

  public static CreoPlayerInfoPanel getCreoInfoSprite(LevelUPItem item) {
    return item.mPlayerInfo;
  }

  public static Creo getCreo(LevelUPItem item) {
    return item.mCreo;
  }

  public static Creo getCreo3(LevelUPItem item) {
    return item.mCreo;
  }

  public static EvoCreoMain getContext(LevelUPItem item) {
    return item.mContext;
  }

  public static LanguagesManager getLanguage(LevelUPItem item) {
    return item.mRes;
  }

  public static boolean isDisplayed(LevelUPItem item) {
    return item.mIsOpponent;
  }
  
  public LevelUPItem (Creo creo, CreoPlayerInfoPanel playerInfo, EvoCreoMain context, boolean opponent, TimeLineHandler handler) {
    
    this.mContext = context;
    this.mPlayerInfo = playerInfo;
    this.mCreo = creo;
    this.mScene = context.mSceneManager.mBattleScene;
    this.mRes = context.mLanguageManager;
    this.mIsOpponent = opponent;
    
    // The handler is given the inverse of opponent as its flag.
    mTimeLine = new LevelUpHandler(this, "LevelUPItem", false, !mIsOpponent, context, creo, handler);
    
    // Queue order is run order; the first step is told whether this creo equals the creo on the
    // player's sprite.
    mTimeLine.add(createHighlightItem(mScene.getPlayerCreoSprite().getCreo().equals(creo)));
    mTimeLine.add(createNameItem());
    mTimeLine.add(createDisplayItem());
    mTimeLine.add(createBackgroundItem());
    mTimeLine.add(createStatItem());
    mTimeLine.add(createFinishItem());
  }

  @Override
  public void procedure() {
    mTimeLine.start();
  }
  
  /**
   * The factory names differ from the items they build: this one and the next two yield the
   * LevelUpLearnMove, LearnTrait and LearnAbility items.
   */
  private TimeLineItem createBackgroundItem() {
    return new LevelUpLearnMoveItem(this);
  }
  
  private TimeLineItem createStatItem() {
    return new LevelUpLearnTraitItem(this);
  }
  
  private TimeLineItem createFinishItem() {
    return new LevelUpLearnAbilityItem(this);
  }
  
  private TimeLineItem createHighlightItem(boolean isPlayerCreo) {
    return new LevelUpAnimItem(this, isPlayerCreo);
  }
  
  private TimeLineItem createNameItem() {
    return new LevelUpTextItem(this);
  }
  
  private TimeLineItem createDisplayItem() {
    return new LevelUpStatsItem(this);
  }

  /**
   * Calls an animation that slides the stats panel down from the top edge
   */
  public static void hideStats (LevelUPItem levelUPItem) {
    levelUPItem.animateStatsOut();
  }
  
  /**
   * Places the stat panel at the top edge and adds new actions
   * to slide it down into view
   */
  private void animateStatsOut() {

    // Target y is 160 minus the panel height plus 4, truncated to int; a 50.5 tall panel gives 160
    // - 54 = 106.
    float panelHeight  = 160 - (int)(mLVLupStatsBackground.getHeight() + 4);

    SwingOut outInterpolation = Interpolation.swingOut;

    // Resetting y to 160 and dropping earlier actions makes this slide always start from the same
    // spot, even if another slide was mid-flight.
    mLVLupStatsBackground.setY(160);
    mLVLupStatsBackground.clearActions();

    // EnableTouchRunnable runs only after the 0.5 second move has finished.
    mLVLupStatsBackground.addAction(Actions.sequence(
            Actions.moveTo(mLVLupStatsBackground.getX(), panelHeight, 0.5F, outInterpolation),
            Actions.run(new EnableTouchRunnable(this))));
  }

  /**
   * Calls an animation that slides the stats panel up past the top edge
   */
  public static void showStats (LevelUPItem levelUPItem) {
    levelUPItem.animateStatsIn();
  }
  
  /**
   * Adds new actions to slide the stat panel up past the top edge
   */
  private void animateStatsIn() {
    mLVLupStatsBackground.clearActions();

    // Target is 1.2 panel heights above y 160, e.g. a 50 tall panel goes to 220; unlike the other
    // slide, the start position is left as it is.
    float panelHeight = 160 + mLVLupStatsBackground.getHeight() * 1.2F;
    SwingIn inInterpolation = Interpolation.swingIn;

    mLVLupStatsBackground.addAction(Actions.sequence(
            Actions.moveTo(mLVLupStatsBackground.getX(), panelHeight, 0.65F, inInterpolation),
            Actions.run(new RemoveStatsRunnable(this))));
  }
}
