/*
 * Touch handler for one entry of a trait list. On release it checks whether the creo may change
 * its active trait. If so, it applies the trait at the stored index and shows that trait's
 * description in slot 0. If not, it shows a localized error text in slot 0.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneAbilityTraitItem;

import java.util.ArrayList;

public class TraitSwitchTouchListener extends OnTouchListener {
    final CreoInfoSceneAbilityTraitItem item;
    /**
     * Shared list of ECreo_Traits values. The index picks this handler's entry and must be in
     * range when the handler is touched.
     */
    private final ArrayList list;
    private final int index;

    public TraitSwitchTouchListener(final CreoInfoSceneAbilityTraitItem item, final ArrayList li, final int index) {
        super();
        this.item = item;
        this.list = li;
        this.index = index;
    }

    @Override
    public void onTouchReleased() {
        // A switch is allowed when the scene permits move changes. Without that, it needs a player
        // sprite plus either no active trait or a sprite that is free for an encounter.
        if (CreoInfoSceneAbilityTraitItem.getScene(item).getCanSwitchMoves() || (CreoInfoSceneAbilityTraitItem.getPlayerSprite(item) != null
                && (CreoInfoSceneAbilityTraitItem.getCreo(item).mTraitActive.equals(ECreo_Traits.NONE)
                || CreoInfoSceneAbilityTraitItem.getPlayerSprite(item).isFreeForEncounter()))) {
            // Example: switching is off, the sprite is not free and the trait is NONE. The pick is
            // applied and the list is locked. A later pick finds a trait set, fails the check and
            // gets the error.
            if (CreoInfoSceneAbilityTraitItem.getCreo(item).mTraitActive.equals(ECreo_Traits.NONE)
                    && CreoInfoSceneAbilityTraitItem.getPlayerSprite(item) != null
                    && !CreoInfoSceneAbilityTraitItem.getPlayerSprite(item).isFreeForEncounter()) {
                CreoInfoSceneAbilityTraitItem.getTraitList(item).getList().setLock(true);
            }
            CreoMethodsExperience.setTraitActive(CreoInfoSceneAbilityTraitItem.getCreo(item), (ECreo_Traits) this.list.get(this.index));
            CreoInfoSceneAbilityTraitItem.setDescription(item,
                    ((ECreo_Traits) this.list.get(this.index)).getDescription(CreoInfoSceneAbilityTraitItem.getContext(item)), 0);
        } else {
            CreoInfoSceneAbilityTraitItem.setDescription(item,
                    CreoInfoSceneAbilityTraitItem.getContext(item).mLanguageManager.getString("CreoInfoTraitSwitchError"), 0);
        }
    }
}
