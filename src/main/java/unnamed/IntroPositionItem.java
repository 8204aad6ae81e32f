/*
 * Timeline step that places the battle sprite and the actor from MultiplayerBattleIntroSequence.d
 * on the main stage at default scale and centres them on the opponent and player positions. It
 * then resumes the intro timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;
import dratalor.evocreo.sprite.Battle.BattleSprite;

public class IntroPositionItem extends TimeLineItem {
    final MultiplayerBattleIntroSequence sequence;
    private final BattleSprite sprite;

    public IntroPositionItem(final MultiplayerBattleIntroSequence sequence, final BattleSprite sprite) {
        this.sequence = sequence;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        MultiplayerBattleIntroSequence.b(this.sequence).mSceneMainStage.addActor(this.sprite);
        MultiplayerBattleIntroSequence.b(this.sequence).mSceneMainStage.addActor(MultiplayerBattleIntroSequence.d(this.sequence));
        // Scale is set before the positions are computed because the centring uses getScaleX.
        MultiplayerBattleIntroSequence.d(this.sequence).setScale(BattleSprite.DEFAULT_SCALE);
        this.sprite.setScale(BattleSprite.DEFAULT_SCALE);
        // Subtracting half the scaled width centres the actor on the x coordinate, so x 100, width
        // 64 and scale 2 give 100 - 64 = 36; the y coordinate is used as is.
        final int n = (int) (BattleScene.PLAYER_POSITION[0] - MultiplayerBattleIntroSequence.d(this.sequence).getWidth() * MultiplayerBattleIntroSequence.d(this.sequence).getScaleX() / 2.0f);
        final int n2 = BattleScene.PLAYER_POSITION[1];
        // The battle sprite is centred on OPPONENT_POSITION the same way.
        this.sprite.setPosition((int) (BattleScene.OPPONENT_POSITION[0] - this.sprite.getWidth() * this.sprite.getScaleX() / 2.0f), BattleScene.OPPONENT_POSITION[1]);
        MultiplayerBattleIntroSequence.d(this.sequence).setPosition(n, n2);
        MultiplayerBattleIntroSequence.c(this.sequence).unpauseTimeline();
    }
}
