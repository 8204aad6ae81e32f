/*
 * Builds the summary shown on a load-slot button from the save manager's currently loaded data
 * once that load finishes. A filled slot gets six text labels (slot name, player name, play time,
 * map, Creo caught, money) plus one icon per party member. An empty slot gets only the slot name
 * and an "Empty" label. Every created actor is added to the button and recorded in the shared
 * list, and the optional callback runs last.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class LoadSlotLabelsListener extends OnStatusUpdateListener {
    final LoadButton button;
    private final ESaveOption saveOption;
    /**
     * Raw list shared with the caller; it receives the six labels followed by the party icons, or
     * just two labels for an empty slot.
     */
    private final ArrayList labels;
    private final OnStatusUpdateListener callback;

    public LoadSlotLabelsListener(LoadButton loadButton, ESaveOption saveOption, ArrayList shiftLabels, OnStatusUpdateListener onStatusUpdateListener) {
        super();
        this.button = loadButton;
        this.saveOption = saveOption;
        this.labels = shiftLabels;
        this.callback = onStatusUpdateListener;
    }

    @Override
    public void onFinish() {
        ShiftLabel gameLabel;
        ShiftLabel nameLabel;
        ShiftLabel timeLabel;
        ShiftLabel mapLabel;
        ShiftLabel creoLabel;
        ShiftLabel moneyLabel;
        // The button's new-game flag is copied from the save manager before branching, so it
        // matches the data just loaded.
        button.mNewGame = button.mContext.mSaveManager.NEW_GAME;
        if(!button.mNewGame) {
            gameLabel = new ShiftLabel(WordUtil.IDNameCaps(saveOption.toString()), button.labelStyle, button.mContext);
            gameLabel.setPosition(6.0F, 30.0F);

            String playerName = button.mContext.mSaveManager.PLAYER_NAME;

            // The stored name "DNE" is displayed as "---".
            if(playerName.contentEquals("DNE")) {
                playerName = "---";
            }

            nameLabel = new ShiftLabel(button.mContext.mLanguageManager.getString("LabelName") + playerName, button.labelStyle, button.mContext);
            nameLabel.setPosition(36, 39);
            nameLabel.setFontScale(button.mContext.scaleLabelInfo);

            float playTime = button.mContext.mSaveManager.PLAY_TIME;
            // Play time in seconds is split with truncation; for example, 3725 gives hr 1, min 2,
            // sec 5, shown as "1:2:5" with no zero padding. Hours are not capped.
            int hr = (int) (playTime / 3600.0F);
            int min = (int) (playTime % 3600.0F / 60.0F);
            int sec = (int) (playTime % 3600.0F % 60.0F);

            String play_time;

            // placeholder when no play time is recorded
            if(sec == 0 && min == 0 && hr == 0){
                play_time = "--:--:--";
            }
            else {  // else format the playtime from the savemanager
                play_time = hr + ":" + min + ":" + sec;
            }

            timeLabel = new ShiftLabel(button.mContext.mLanguageManager.getString("LabelTime") + play_time, button.labelStyle, button.mContext);
            timeLabel.setPosition(104, 39);
            timeLabel.setFontScale(button.mContext.scaleLabelInfo);

            String map_spot = button.mContext.mSaveManager.getMapIndex().equals(EMap_ID.NONE) ?
                    "---" : button.mContext.mSaveManager.getMapIndex().truncate();
            mapLabel = new ShiftLabel(button.mContext.mLanguageManager.getString("LabelMapColon") + map_spot, button.labelStyle, button.mContext);
            mapLabel.setPosition(36, 33);
            mapLabel.setFontScale(button.mContext.scaleLabelInfo);

            // Sized for five slots, so PLAYER_CREO_PARTY must not be longer than five. Empty party
            // slots leave null gaps at the same index.
            AnimatedImage creo_leadingList[] = new AnimatedImage[5];
            for (int i = 0; i < button.mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
                if(button.mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
                    creo_leadingList[i] = new AnimatedImage(button.mContext.mSaveManager.PLAYER_CREO_PARTY[i].getID().getWorldTexture(button.mContext, button.mContext.mSaveManager.PLAYER_CREO_PARTY[i].mAltColor));
                }
            }

            int creo_caught = button.mContext.mSaveManager.CREO_CAUGHT.size();
            creoLabel = new ShiftLabel(button.mContext.mLanguageManager.getString("LabelCreoColon") + creo_caught, button.labelStyle, button.mContext);
            creoLabel.setPosition(104, 33);
            creoLabel.setFontScale(button.mContext.scaleLabelInfo);

            moneyLabel = new ShiftLabel(button.mContext.mLanguageManager.getString("LabelMoney") + button.mContext.mSaveManager.PLAYER_MONEY, button.labelStyle, button.mContext);
            moneyLabel.setPosition(104, 27);
            moneyLabel.setFontScale(button.mContext.scaleLabelInfo);

            button.addActor(gameLabel);
            button.addActor(nameLabel);
            button.addActor(timeLabel);
            button.addActor(mapLabel);
            button.addActor(creoLabel);
            button.addActor(moneyLabel);

            labels.add(gameLabel);
            labels.add(nameLabel);
            labels.add(timeLabel);
            labels.add(mapLabel);
            labels.add(creoLabel);
            labels.add(moneyLabel);

            // Icons keep their party index, so an empty slot leaves a horizontal gap. For example,
            // i = 2 with a scaled width of 20 gives x = 71.
            for (int i = 0; i < creo_leadingList.length; i++)
                if (creo_leadingList[i] != null) {
                    button.addActor(creo_leadingList[i]);
                    creo_leadingList[i].setScale(button.mContext.scaleSmallSprite);
                    creo_leadingList[i].setOrigin(0,0);

                    Creo tempCreo = button.mContext.mSaveManager.PLAYER_CREO_PARTY[i];
                    // x_spot = ((27 * index) + 27) - scaled_creo_img_width/2
                    creo_leadingList[i].setPosition(27 * i + 27
                            - creo_leadingList[i].getWidth() * creo_leadingList[i].getScaleX()/2.0F, 6.0F);
                    // HP maps to a frame from 1 to 10: 45 of 100 HP gives 4 + 1 = 5, zero HP gives
                    // 1, and full HP gives 11, which is capped to 10.
                    int anim_val = (int) (10.0F * tempCreo.mCurrentHP / tempCreo.mTotalHP) + 1;
                    if(anim_val > 10)   anim_val = 10;

                    // Both entries are the same frame, so the icon shows a single fixed image.
                    float[] frames = {anim_val, anim_val};
                    creo_leadingList[i].play(frames, LoadButton.ICON_FRAMES);

                    labels.add(creo_leadingList[i]);
                }

            gameLabel.setOrigin(0,0);
            nameLabel.setOrigin(0,0);
            timeLabel.setOrigin(0,0);
            mapLabel.setOrigin(0,0);
            creoLabel.setOrigin(0,0);
            moneyLabel.setOrigin(0,0);

        } else {
            // An empty slot shows no player data and no icons.
            gameLabel = new ShiftLabel(WordUtil.IDNameCaps(saveOption.toString()), button.labelStyle, button.mContext);
            ShiftLabel emptySlotLabel = new ShiftLabel(button.mContext.mLanguageManager.getString("Empty"), button.labelStyle, button.mContext);

            gameLabel.setPosition(6.0F, 30.0F);
            emptySlotLabel.setPosition(46.0F, 30.0F);

            labels.add(gameLabel);
            labels.add(emptySlotLabel);

            button.addActor(gameLabel);
            button.addActor(emptySlotLabel);
        }

        // The callback runs only after every actor has been added and recorded; a null callback is
        // allowed.
        if(this.callback != null) this.callback.onFinish();
    }
}
