/*
 * Runs the in-battle swap of a Creo during the background step of a scene-switch load sequence. It
 * runs a SwitchCreoItem procedure for the chosen party slot, sends the given byte to the opponent
 * in multiplayer, and then unpauses the timeline handed in. The item gets a
 * SwitchCreoFinishListener wrapping this sequence, which reaches the owning button's scene through
 * outer to unpause and delete it when the swap ends. The start and finish hooks do nothing.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

class SwitchCreoSequence extends SceneSwitchLoadSequence
{
    final SummonCreoTextButton outer;
    private final int switchIndex;
    private final Creo switchedCreo;
    private final CreoSceneSprite creoSprite;
    /**
     * Single payload byte sent with message type 'C'; it is passed in by the caller and never
     * changed here.
     */
    private final byte broadcastByte;

    SwitchCreoSequence(final SummonCreoTextButton outer, final MyScene from, final EvoCreoMain main, final int switchIndex, final Creo switchedCreo, final CreoSceneSprite creoSprite, final byte broadcastByte) {
        super(from, main);
        this.outer = outer;
        this.switchIndex = switchIndex;
        this.switchedCreo = switchedCreo;
        this.creoSprite = creoSprite;
        this.broadcastByte = broadcastByte;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(final TimeLineHandler mTimeLineHandler) {
        new SwitchCreoItem(this.switchIndex, this.switchedCreo, this.creoSprite.getCreo(), true, true, CreoScene.getContext(this.outer.scene), new SwitchCreoFinishListener(this)).procedure();
        // in multiplayer battles the opponent is told about the switch
        while (CreoScene.getContext(this.outer.scene).mSceneManager.mBattleScene.isMultiplayer()) {
            final byte[] broadcast = { this.broadcastByte };
            CreoScene.getContext(this.outer.scene).mFacade.broadcastMsg('C', broadcast);
            break;
        }
        if (mTimeLineHandler != null) {
            mTimeLineHandler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
    }
}
