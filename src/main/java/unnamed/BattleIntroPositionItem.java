/*
 * Timeline item that adds the opponent-side sprite and the player sprite to the scene's midground
 * and sets their scale. It then centres each one horizontally on its fixed scene position and
 * resumes the intro timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sprite.Battle.BattleSprite;

public class BattleIntroPositionItem extends TimeLineItem {
    final BattleIntroSequence sequence;
    /**
     * When true, the given sprite is also set to the default scale; when false, it keeps its
     * current scale.
     */
    private final boolean applyScale;
    private final BattleSprite sprite;

    public BattleIntroPositionItem(BattleIntroSequence sequence, BattleSprite battleSprite, boolean z) {
        this.sequence = sequence;
        this.sprite = battleSprite;
        this.applyScale = z;
    }

    @Override
    public void procedure() {
        BattleIntroSequence.getScene(this.sequence).mMidground.addActor(this.sprite);
        BattleIntroSequence.getScene(this.sequence).mMidground.addActor(BattleIntroSequence.getPlayerSprite(this.sequence));
        // Scales are set before positions are computed, because the centring below uses the scaled
        // width.
        BattleIntroSequence.getPlayerSprite(this.sequence).setScale(BattleSprite.DEFAULT_SCALE);
        if (this.applyScale) {
            this.sprite.setScale(BattleSprite.DEFAULT_SCALE);
        }
        // Left edge equals position x minus half the scaled width, which centres the sprite. For
        // example, x 100, width 40 and scale 2 give 100 - 40 = 60. The int cast truncates toward
        // zero.
        int playerX = (int) (BattleScene.PLAYER_POSITION[0] - BattleIntroSequence.getPlayerSprite(this.sequence).getWidth() * BattleIntroSequence.getPlayerSprite(this.sequence).getScaleX() / 2.0f);
        // Y is taken as given, so only horizontal centring is applied.
        int playerY = BattleScene.PLAYER_POSITION[1];
        int opponentY = BattleScene.OPPONENT_POSITION[1];
        int opponentX = (int) (BattleScene.OPPONENT_POSITION[0] - this.sprite.getWidth() * this.sprite.getScaleX() / 2.0f);
        this.sprite.setPosition(opponentX, opponentY);
        BattleIntroSequence.getPlayerSprite(this.sequence).setPosition(playerX, playerY);
        BattleIntroSequence.getTimeLine(this.sequence).unpauseTimeline();
    }
}
