/*
 * On click, and only while the player is free for an encounter, toggles riding using the first
 * party creo whose active ability is RIDE. Mounting requires that the player is not traversing,
 * the map is not indoors, and the trailing sprite's first location tile is not an exit tile. If
 * mounting is blocked, a riding player dismounts; otherwise nothing happens.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class AbilityRideListener extends ClickListener {
    final UIControl control;

    public AbilityRideListener(UIControl control) {
        this.control = control;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        PlayerWorldSprite playerSprite = UIControl.getContext(this.control).mSceneManager.mWorldScene.getPlayerSprite();
        if (playerSprite.isFreeForEncounter()) {
            Creo[] partyCreos = UIControl.getContext(this.control).mSaveManager.PLAYER_CREO_PARTY;
            for (int i = 0; i < partyCreos.length; i++) {
                Creo currentCreo = partyCreos[i];
                // Null party slots are skipped, and only the first RIDE creo is used because every
                // branch below returns.
                if (currentCreo != null && currentCreo.mAbilityActive.equals(ECreo_Abilities.RIDE)) {
                    WorldScene worldScene = UIControl.getContext(this.control).mSceneManager.mWorldScene;
                    if (!playerSprite.isTraversing() && !worldScene.getTMXMapLoader().getMapIndex().isIndoors() && !worldScene.getTMXMapLoader().getExitTiles().contains(worldScene.getPlayerSprite().getTrailingSprite().getLocationTiles()[0])) {
                        new AbilityRideSequence(currentCreo, true, UIControl.getContext(this.control));
                        return;
                    } else if (playerSprite.isRiding()) {
                        new AbilityRideSequence(currentCreo, false, UIControl.getContext(this.control));
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
