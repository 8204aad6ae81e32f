/*
 * Dialogue driven by a reward array: element 0 supplies the lines and element 2 the cycle numbers
 * on which the item-use sound plays, both handed to DialogueText's handler. onDialogueCycle plays
 * the sound for listed cycles until onDialogueComplete drops the stored lists, after which it does
 * nothing.
 */
package dratalor.evocreo.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.MyScene;

import java.util.ArrayList;

/**
 * Dialogue that plays the item-use sound on the cycles listed in the reward's trigger array.
 */
public class RewardWorldText extends DialogueText {

    protected static final String TAG = "RewardWorldText";

    private EvoCreoMain mContext;
    private ArrayList<String> rewardTexts;
    private Array<Integer> triggerCycles;

    /**
     * reward must hold at least three elements, with an ArrayList at indexes 0 and 1 and a libGDX
     * Array at index 2; the casts check only those outer types, not their elements.
     */
    public RewardWorldText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float yBotPadding, final float zShiftLabelWrap, final float shiftLabelScale, final GroupImage spriteBox, final MyScene scene, final Object[] reward,
                           final Color fontColor,
                           final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {

        super(xLeftPadding, yTopPadding, xRightPadding, yBotPadding, zShiftLabelWrap, shiftLabelScale, spriteBox, scene, (ArrayList<String>) reward[0], (Array<Integer>) reward[2], context, onStatusUpdateListener);

        // Assigned only after super() has already registered the handler, so until here
        // onDialogueCycle sees triggerCycles as null and stays silent.
        rewardTexts = (ArrayList<String>) reward[1];
        triggerCycles = (Array<Integer>) reward[2];

        mContext = context;
    }

    public RewardWorldText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float yBotPadding, final float zShiftLabelWrap, final float shiftLabelScale, final GroupImage spriteBox, final MyScene scene, final Object[] reward,
                           final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        // Hands over a copy of the white constant, whereas the next overload passes the constant
        // itself.
        this(xLeftPadding, yTopPadding, xRightPadding, yBotPadding, zShiftLabelWrap, shiftLabelScale, spriteBox, scene, reward, new Color(GameConstants.COLOR_WHITE_TEXT), context, onStatusUpdateListener);
    }

    public RewardWorldText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float yBotPadding, final float zShiftLabelWrap, final GroupImage spriteBox, final MyScene scene, final Object[] reward,
                           final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, yBotPadding, zShiftLabelWrap, 1.0f, spriteBox, scene, reward, GameConstants.COLOR_WHITE_TEXT, context, onStatusUpdateListener);
    }

    @Override
    public void onDialogueComplete(EvoCreoMain context) {
        this.rewardTexts = null;
        this.triggerCycles = null;
    }

    @Override
    public void onDialogueCycle(int dialogueCycle) {
        if (triggerCycles != null) {
            // Value comparison: the boxed cycle number matches any equal Integer in the list,
            // whatever its value.
            if (triggerCycles.contains(dialogueCycle, false)) {
                // The sound array is indexed by the enum's ordinal, so its order must follow
                // EWorldSound.
                mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.ITEM_USE.ordinal()]);
            }
        }
    }

}
