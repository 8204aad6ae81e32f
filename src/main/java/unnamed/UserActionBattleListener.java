/*
 * Battle listener for a user action with three outcomes. onFinish ends the battle, onAltProcedure
 * resumes the timeline, and onAltProcedure2 shows the base battle menu and then deletes the
 * timeline. The caller picks the outcome by which callback it fires.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.AI.UserAction;

public class UserActionBattleListener extends OnStatusUpdateListener {
    final UserAction action;
    private final EvoCreoMain gameMain;
    private final TimeLineHandler timeline;
    public UserActionBattleListener(UserAction action, EvoCreoMain main,TimeLineHandler timeline) {
        this.action = action;
        this.gameMain = main;
        this.timeline = timeline;
      }

      @Override
      public void onFinish() {
          // isNPCBattle decides which finish routine runs. NPC battles call finishNPCBattle with
          // false, and all other battles call finishWildBattle.
          if(gameMain.mSceneManager.mBattleScene.isNPCBattle()) {
            gameMain.mSceneManager.mBattleScene.finishNPCBattle(false);
        }else {
            gameMain.mSceneManager.mBattleScene.finishWildBattle();
        }
      }

      @Override
      public void onAltProcedure() {
        this.timeline.unpauseTimeline();
      }

      @Override
      public void onAltProcedure2() {
        // The base menu is shown before the timeline is deleted, so the menu is up by the time the
        // timeline is deleted.
        this.gameMain.mSceneManager.mBattleScene.showBattleBaseMenu();
        this.timeline.deleteTimeline();
      }
}
