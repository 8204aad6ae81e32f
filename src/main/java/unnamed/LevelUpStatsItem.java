/*
 * Builds the level-up stats panel as one timeline step. When LevelUPItem.isOpponent reports true,
 * it creates a background image, adds it to the main stage and fills it with a six-row,
 * three-column grid of labels. Each row holds a stat name, a "+N" change and the current amount.
 * Change labels whose text is exactly "+0" are left out. It then hands off to
 * LevelUPItem.hideStats. When isOpponent reports false, nothing is drawn and the timeline resumes
 * at once.
 */
package unnamed;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

import java.util.ArrayList;
import java.util.List;

public class LevelUpStatsItem extends TimeLineItem {

    /**
     * The owning sequence item. This step reads its context, scene and creo through it, and stores
     * the new background in its mLVLupStatsBackground field, which RemoveStatsRunnable later
     * clears and detaches.
     */
    final LevelUPItem levelUpItem;

    public LevelUpStatsItem(LevelUPItem pLevelUpItem) {
        levelUpItem = pLevelUpItem;
    }

    @Override
    public void procedure() {
        // Only this branch builds the panel, and it does not unpause the timeline itself. The else
        // branch resumes the timeline right away so the sequence carries on without the panel.
        if (LevelUPItem.isDisplayed(levelUpItem)) {
            levelUpItem.mLVLupStatsBackground = new GroupImage(LevelUPItem.getContext(levelUpItem).mAssetManager.mBattleAssets.mBattleTexture.get("Battle Level UP Background"), LevelUPItem.getContext(levelUpItem));
            levelUpItem.mLVLupStatsBackground.setZIndex(100);
            // With the origin at the bottom-left, setPosition places the panel's lower-left
            // corner, and the centring below depends on that.
            levelUpItem.mLVLupStatsBackground.setOrigin(0.0f, 0.0f);
            // Centres the panel horizontally on x = 84. For example, a width of 120 gives 84 - 60
            // = 24, which the int cast keeps whole.
            int x = (int) (84 - levelUpItem.mLVLupStatsBackground.getWidth() / 2 - 0);
            levelUpItem.mLVLupStatsBackground.setPosition(x, 160);
            levelUpItem.mScene.mSceneMainStage.addActor(levelUpItem.mLVLupStatsBackground);

            // Column offsets are fractions of the panel width, so the layout scales with the
            // background texture. With width 120 the columns are: names at 12, change labels at 66
            // (69 - 3) and amounts at 90.
            int label1X =  (int) (levelUpItem.mLVLupStatsBackground.getWidth() * 0.1f);
            int label2X =  (int) (levelUpItem.mLVLupStatsBackground.getWidth() * 0.575f) - 3;
            int label3X =  (int) (levelUpItem.mLVLupStatsBackground.getWidth() * 0.75f);
            // The first row sits at 80% of the panel height, and each later row is 12 units lower.
            // With height 100 the rows fall at 80, 68, 56, 44, 32 and 20.
            int startY = (int) (levelUpItem.mLVLupStatsBackground.getHeight() * 0.80f);
            ShiftLabel hplabel = new ShiftLabel("HP", LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            // HP reads the integer fields mTotalHP and mPreviousHP directly. The change text is
            // "+" followed by their difference, e.g. 45 and 40 give "+5".
            ShiftLabel hpAmountlabel = new ShiftLabel(Integer.toString(LevelUPItem.getCreo3(levelUpItem).mTotalHP), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel hpChangelabel = new ShiftLabel("+" + (LevelUPItem.getCreo3(levelUpItem).mTotalHP - LevelUPItem.getCreo3(levelUpItem).mPreviousHP), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel physicallabel = new ShiftLabel("Physical", LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            // The other stats use getCurrentStats(index, false) and getPreviousStats(index), and
            // each value is rounded before subtracting. For example, 12.6 and 11.4 become 13 - 11,
            // giving "+2". Going by the label texts, the indices are 0 Vitality, 1 Physical, 2
            // Special, 3 Defense and 4 Speed.
            ShiftLabel physicalAmountlabel = new ShiftLabel(Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(1, false))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel physicalChangelabel = new ShiftLabel("+" + Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(1, false)) - Math.round(LevelUPItem.getCreo3(levelUpItem).getPreviousStats(1))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel speciallabel = new ShiftLabel("Special", LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel specialAmountlabel = new ShiftLabel(Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(2, false))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel specialChangelabel = new ShiftLabel("+" + Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(2, false)) - Math.round(LevelUPItem.getCreo3(levelUpItem).getPreviousStats(2))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel speedlabel = new ShiftLabel("Speed", LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel speedAmountlabel = new ShiftLabel(Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(4, false))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel speedChangelabel = new ShiftLabel("+" + Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(4, false)) - Math.round(LevelUPItem.getCreo3(levelUpItem).getPreviousStats(4))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel defenselabel = new ShiftLabel("Defense", LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel defenseAmountlabel = new ShiftLabel(Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(3, false))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel defenseChangelabel = new ShiftLabel("+" + Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(3, false)) - Math.round(LevelUPItem.getCreo3(levelUpItem).getPreviousStats(3))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel vitalitylabel = new ShiftLabel("Vitality", LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel vitalityAmountlabel = new ShiftLabel(Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(0, false))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));
            ShiftLabel vitalityChangelabel = new ShiftLabel("+" + Integer.toString(Math.round(LevelUPItem.getCreo3(levelUpItem).getCurrentStats(0, false)) - Math.round(LevelUPItem.getCreo3(levelUpItem).getPreviousStats(0))), LevelUPItem.getContext(levelUpItem).blackLabelStyle, LevelUPItem.getContext(levelUpItem));

            // The list exists only so the origin and scale loop below can reach every label. Its
            // order has no effect on layout or drawing.
            List<ShiftLabel> levelUpLabels = new ArrayList<ShiftLabel>();

            levelUpLabels.add(hplabel);
            levelUpLabels.add(hpChangelabel);
            levelUpLabels.add(hpAmountlabel);
            levelUpLabels.add(physicallabel);
            levelUpLabels.add(physicalChangelabel);
            levelUpLabels.add(physicalAmountlabel);
            levelUpLabels.add(speciallabel);
            levelUpLabels.add(specialChangelabel);
            levelUpLabels.add(specialAmountlabel);
            levelUpLabels.add(speedlabel);
            levelUpLabels.add(speedChangelabel);
            levelUpLabels.add(speedAmountlabel);
            levelUpLabels.add(defenselabel);
            levelUpLabels.add(defenseChangelabel);
            levelUpLabels.add(defenseAmountlabel);
            levelUpLabels.add(vitalitylabel);
            levelUpLabels.add(vitalityChangelabel);
            levelUpLabels.add(vitalityAmountlabel);

            // Each row shares one y value across its three columns. A new row must follow the same
            // 12-unit step to stay aligned.
            hplabel.setPosition(label1X, startY);
            hpChangelabel.setPosition(label2X, startY);
            hpAmountlabel.setPosition(label3X, startY);
            physicallabel.setPosition(label1X, startY - 12);
            physicalChangelabel.setPosition(label2X, startY - 12);
            physicalAmountlabel.setPosition(label3X, startY - 12);
            speciallabel.setPosition(label1X, startY - 24);
            specialChangelabel.setPosition(label2X, startY - 24);
            specialAmountlabel.setPosition(label3X, startY - 24);
            speedlabel.setPosition(label1X, startY - 36);
            speedChangelabel.setPosition(label2X, startY - 36);
            speedAmountlabel.setPosition(label3X, startY - 36);
            defenselabel.setPosition(label1X, startY - 48);
            defenseChangelabel.setPosition(label2X, startY - 48);
            defenseAmountlabel.setPosition(label3X, startY - 48);
            vitalitylabel.setPosition(label1X, startY - 60);
            vitalityChangelabel.setPosition(label2X, startY - 60);
            vitalityAmountlabel.setPosition(label3X, startY - 60);

            // The origin is set to 0,0 before scaling, so the 0.9 scale shrinks each label toward
            // its bottom-left corner. This keeps the positions set above as the anchor points.
            for (int i = 0, iMax = levelUpLabels.size(); i < iMax; i++) {
                ShiftLabel label = levelUpLabels.get(i);
                label.setOrigin(0, 0);
                label.setScale(0.9f);
            }

            // Labels become children of the background group, so their positions are relative to
            // the panel rather than the stage. Name and amount labels are always added.
            levelUpItem.mLVLupStatsBackground.addActor(hplabel);
            levelUpItem.mLVLupStatsBackground.addActor(hpAmountlabel);
            // The change label is added only when its text is not exactly "+0", so an unchanged
            // stat shows just its name and amount. The same test repeats for every row below.
            if (!hpChangelabel.getText().equals("+0")) {
                levelUpItem.mLVLupStatsBackground.addActor(hpChangelabel);
            }
            levelUpItem.mLVLupStatsBackground.addActor(physicallabel);
            levelUpItem.mLVLupStatsBackground.addActor(physicalAmountlabel);
            if (!physicalChangelabel.getText().equals("+0")) {
                levelUpItem.mLVLupStatsBackground.addActor(physicalChangelabel);
            }
            levelUpItem.mLVLupStatsBackground.addActor(speciallabel);
            levelUpItem.mLVLupStatsBackground.addActor(specialAmountlabel);
            if (!specialChangelabel.getText().equals("+0")) {
                levelUpItem.mLVLupStatsBackground.addActor(specialChangelabel);
            }
            levelUpItem.mLVLupStatsBackground.addActor(speedlabel);
            levelUpItem.mLVLupStatsBackground.addActor(speedAmountlabel);
            if (!speedChangelabel.getText().equals("+0")) {
                levelUpItem.mLVLupStatsBackground.addActor(speedChangelabel);
            }
            levelUpItem.mLVLupStatsBackground.addActor(defenselabel);
            levelUpItem.mLVLupStatsBackground.addActor(defenseAmountlabel);
            if (!defenseChangelabel.getText().equals("+0")) {
                levelUpItem.mLVLupStatsBackground.addActor(defenseChangelabel);
            }
            levelUpItem.mLVLupStatsBackground.addActor(vitalitylabel);
            levelUpItem.mLVLupStatsBackground.addActor(vitalityAmountlabel);
            if (!vitalityChangelabel.getText().equals("+0")) {
                levelUpItem.mLVLupStatsBackground.addActor(vitalityChangelabel);
            }

            // The panel is fully built and attached before this call, so anything hideStats does
            // acts on the finished panel.
            LevelUPItem.hideStats(levelUpItem);
        } else {
            LevelUPItem.getTimeline(levelUpItem).unpauseTimeline();
        }
    }

}
