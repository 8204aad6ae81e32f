/*
 * Timeline step that writes an evolution into the saved player party and updates the creo that
 * follows the player in the world. It then queues the congratulation text, which
 * EvolveTextRunnable shows on the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class CreoEvolveItem extends TimeLineItem {
    final EvolutionSequenceItem sequenceItem;
    private final Creo playerCreo;
    private final Creo evolvedCreo;

    public CreoEvolveItem(final EvolutionSequenceItem sequenceItem, final Creo playerCreo, final Creo evolvedCreo) {
        this.sequenceItem = sequenceItem;
        this.playerCreo = playerCreo;
        this.evolvedCreo = evolvedCreo;
    }

    @Override
    public void procedure() {
        // The ID is read before the party loop, so the message names the creo as it was even if
        // applyEvolution changes that same object.
        final ECreo_ID id = this.playerCreo.getID();
        int n = -1;
        // Every party slot equal to playerCreo is evolved; n ends as the last matching index, or
        // -1 when no slot matches.
        for (int i = 0; i < this.sequenceItem.mContext.mSaveManager.PLAYER_CREO_PARTY.length; ++i) {
            if (this.playerCreo.equals(this.sequenceItem.mContext.mSaveManager.PLAYER_CREO_PARTY[i])) {
                CreoMethodsEvolution.applyEvolution(this.sequenceItem.mContext.mSaveManager.PLAYER_CREO_PARTY[i], this.evolvedCreo.getID(), this.sequenceItem.mContext);
                n = i;
            }
        }
        final String string = EvolutionSequenceItem.getLanguage(this.sequenceItem).getString("Congrats_evolve") + WordUtil.IDNameCaps(id.toString()) + EvolutionSequenceItem.getLanguage(this.sequenceItem).getString("evolved_into") + WordUtil.IDNameCaps(this.evolvedCreo.getID().toString()) + "!";
        final PlayerWorldSprite playerSprite = this.sequenceItem.mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // The follower is replaced when the player is not traversing and the evolved creo is in
        // slot 0, or when the player is traversing and the trailing sprite's creo key equals
        // playerCreo's key.
        if ((!playerSprite.isTraversing() && n == 0) || (playerSprite.isTraversing() && ((CreoWorldSprite) playerSprite.getTrailingSprite()).getCreo().getKey().contentEquals(this.playerCreo.getKey()))) {
            playerSprite.attachTrailingCreo(this.evolvedCreo, this.sequenceItem.mContext.mSceneManager.mWorldScene.getTMXMapLoader());
            playerSprite.getTrailingSprite().setVisible(true);
        }
        Gdx.app.postRunnable(new EvolveTextRunnable(this, string));
    }
}
