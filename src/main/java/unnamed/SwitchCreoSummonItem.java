/*
 * Timeline step of a creo switch that makes the incoming creo's sprite and info panel the active
 * ones in the battle scene. It then either resumes the timeline at once or plays the summon and
 * info-panel intro animations. The isOpponent flag picks the path: true searches the player
 * sprites and sets the player creo and info sprites, while false searches the opponent sprites,
 * sets the opponent ones and records the creo with the save manager. When animating,
 * SwitchCreoSummonListener resumes the timeline once the info intro ends.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class SwitchCreoSummonItem extends TimeLineItem {
  final SwitchCreoItem switchItem;
  private final boolean isOpponent;
  private final Creo creo;

  public SwitchCreoSummonItem(SwitchCreoItem switchItem, boolean isOpponent, Creo creo) {
    this.switchItem = switchItem;
    this.isOpponent = isOpponent;
    this.creo = creo;
  }

  @Override
  public void procedure() {
    // The optional status listener is notified first, before any sprite is swapped.
    if(SwitchCreoItem.getStatusListener(this.switchItem) != null) {
      SwitchCreoItem.getStatusListener(this.switchItem).onAltProcedure();
    }

    CreoBaseInfoPanel infoPanel;
    int[] position;
    CreoBattleSprite creoSprite;
    if(this.isOpponent) {
      CreoBattleSprite[] playerSprites = SwitchCreoItem.getScene(this.switchItem).mPlayerBattleSprites;
      int spriteCount = playerSprites.length;
      creoSprite = null;
      CreoBattleSprite lastAliveSprite = null;

      // In a single pass, creoSprite becomes the last sprite whose creo key matches, and
      // lastAliveSprite carries forward the last non-null sprite with HP above zero. Example: for
      // [A alive, B at 0 HP, null] with no key match, lastAliveSprite stays at A, because B and
      // the null slot both copy the previous value.
      for(int index = 0; index < spriteCount; ++index) {
        CreoBattleSprite candidate = playerSprites[index];
        if(candidate != null) {
          if(candidate.getCreo().getKey().contentEquals(this.creo.getKey())) {
            creoSprite = candidate;
          }

          if(candidate.getCreo().mCurrentHP <= 0) {
            candidate = lastAliveSprite;
          }
        } else {
          candidate = lastAliveSprite;
        }

        lastAliveSprite = candidate;
      }

      // Prefer the sprite of the requested creo, otherwise the last one still alive
      if(creoSprite != null) {
        lastAliveSprite = creoSprite;
      }

      SwitchCreoItem.getScene(this.switchItem).setPlayerCreoSprite(lastAliveSprite);
      // The info panel is looked up in mPlayerBattleInfo by the chosen sprite's creo, so that map
      // must hold an entry for it.
      SwitchCreoItem.getScene(this.switchItem).setPlayerInfoSprite(SwitchCreoItem.getScene(this.switchItem).mPlayerBattleInfo.get(lastAliveSprite.getCreo()));
      infoPanel = SwitchCreoItem.getScene(this.switchItem).mPlayerBattleInfo.get(lastAliveSprite.getCreo());
      position = BattleScene.PLAYER_POSITION;
      creoSprite = lastAliveSprite;
    } else {
      CreoBattleSprite[] oppSprites = SwitchCreoItem.getScene(this.switchItem).mOppBattleSprites;
      int spriteCount = oppSprites.length;
      creoSprite = null;
      int index = 0;

      CreoBattleSprite found;
      // Scans every slot without breaking, so creoSprite ends as the last sprite whose creo is
      // equalTo the incoming one, or null if none is.
      for(int limit = spriteCount; index < limit; creoSprite = found) {
        CreoBattleSprite candidate = oppSprites[index];
        found = creoSprite;
        if(candidate != null) {
          found = creoSprite;
          if(candidate.getCreo().equalTo(this.creo)) {
            found = candidate;
          }
        }

        ++index;
      }

      SwitchCreoItem.getScene(this.switchItem).setOpponentCreoSprite(creoSprite);

      try {
        // Any exception here, including a null creoSprite when nothing matched, triggers the
        // diagnostic logging and the ID-based search below.
        SwitchCreoItem.getScene(this.switchItem).setOpponentInfoSprite(SwitchCreoItem.getScene(this.switchItem).mOppBattleInfo.get(creoSprite.getCreo()));
      } catch (Exception e) {
        int nonNullCount = 0;
        String[] descriptions = new String[5];
        String[] keys = new String[5];
        String[] names = new String[5];

        // Collects the name, key and description of the first five opponent slots; empty slots
        // stay null in the arrays and are not counted in nonNullCount.
        for(index = 0; index < names.length; ++index) {
          CreoBattleSprite candidate = oppSprites[index];
          if(candidate != null) {
            ++nonNullCount;
            descriptions[index] = candidate.getCreo().toString();
            names[index] = candidate.getCreo().getName();
            keys[index] = candidate.getCreo().getKey();
          }
        }

        // Logs the map index, whether this is an NPC battle and the NPC ID (empty text when there
        // is no NPC), then one line per slot. It then reports the exception with the info map, the
        // sprite found so far and the incoming creo's key and ID.
        this.switchItem.mContext.mFacade.logMessage("SwitchCreoItem", new StringBuilder("Map ID: ").append(this.switchItem.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex()).append(" is NPC battle: ").append(SwitchCreoItem.getScene(this.switchItem).isNPCBattle()).append(" NPC ID: ").append(SwitchCreoItem.getScene(this.switchItem).getNPC() != null ? (Object) SwitchCreoItem.getScene(this.switchItem).getNPC().getNPC_ID() : "").toString());
        String oppMessage = new StringBuilder(" opp1 ID: ").append(names[0]).append(" key: ").append(keys[0]).append(" opp: ").toString();
        this.switchItem.mContext.mFacade.logMessage("SwitchCreoItem", new StringBuilder(String.valueOf(oppMessage)).append(descriptions[0]).toString());
        oppMessage = new StringBuilder(" opp2 ID: ").append(names[1]).append(" key: ").append(keys[1]).append(" opp: ").toString();
        this.switchItem.mContext.mFacade.logMessage("SwitchCreoItem", new StringBuilder(String.valueOf(oppMessage)).append(descriptions[1]).toString());
        oppMessage = new StringBuilder(" opp3 ID: ").append(names[2]).append(" key: ").append(keys[2]).append(" opp: ").toString();
        this.switchItem.mContext.mFacade.logMessage("SwitchCreoItem", new StringBuilder(String.valueOf(oppMessage)).append(descriptions[2]).toString());
        oppMessage = new StringBuilder(" opp4 ID: ").append(names[3]).append(" key: ").append(keys[3]).append(" opp: ").toString();
        this.switchItem.mContext.mFacade.logMessage("SwitchCreoItem", new StringBuilder(String.valueOf(oppMessage)).append(descriptions[3]).toString());
        oppMessage = new StringBuilder(" opp5 ID: ").append(names[4]).append(" key: ").append(keys[4]).append(" opp: ").toString();
        this.switchItem.mContext.mFacade.logMessage("SwitchCreoItem", new StringBuilder(String.valueOf(oppMessage)).append(descriptions[4]).toString());
        this.switchItem.mContext.mFacade.sendExceptionMessage("SwitchCreoItem", new StringBuilder("Opp info: ").append(SwitchCreoItem.getScene(this.switchItem).mOppBattleInfo).append(" lCreoSprite: ").append(creoSprite).append(" opp sprites that are not null: ").append(nonNullCount).append(" pNextCreo ").append(this.creo).append(" pNextCreo.getKey() ").append(this.creo.getKey()).append(" pNextCreo.getID: ").append(this.creo.getID()).toString(), e);
        index = 0;

        // Fall back to matching the opponent sprite by creo ID
        CreoBattleSprite match;
        // Unlike the first search, this one stops at the first sprite whose creo ID equals the
        // incoming creo's ID; if none matches, creoSprite keeps its earlier value.
        for(spriteCount = oppSprites.length; index < spriteCount; creoSprite = match) {
          CreoBattleSprite candidate = oppSprites[index];
          match = creoSprite;
          if(candidate != null) {
            match = creoSprite;
            if(candidate.getCreo().getID().equals(this.creo.getID())) {
              creoSprite = candidate;
              break;
            }
          }

          ++index;
        }
      }

      // The panel is fetched again after the fallback search, so a sprite found by ID supplies the
      // panel even though setOpponentInfoSprite is not repeated.
      infoPanel = SwitchCreoItem.getScene(this.switchItem).mOppBattleInfo.get(creoSprite.getCreo());
      position = BattleScene.OPPONENT_POSITION;
      // Only the opponent branch records the creo's ID with the save manager, passing false as the
      // second argument.
      this.switchItem.mContext.mSaveManager.addCreoData(creoSprite.getCreo().getID(), false);
    }

    // The panel is refreshed before either path, so its values are current whether or not the
    // intro animations run.
    infoPanel.updateCreoInfo();
    if(!SwitchCreoItem.isSilent(this.switchItem)) {
      SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline();
    } else {
      // The summon animation gets a null listener; only the info-panel intro below moves the
      // timeline forward, through SwitchCreoSummonListener.
      SummonAnimation.IntroSummon(this.switchItem.mContext, this.switchItem.mContext.mSceneManager.mBattleScene.mMidground, creoSprite, position, SwitchCreoItem.getScene(this.switchItem).mBattleBackground, null);
      SwitchCreoSummonListener listener = new SwitchCreoSummonListener(this, infoPanel);
      SummonAnimation.IntroCreoInfo(this.switchItem.mContext, infoPanel, this.isOpponent, listener);
    }
  }
}
