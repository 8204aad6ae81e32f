package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneAbilityTraitItem;

import java.util.ArrayList;

/**
 * Touch handler for one entry of an ability list. On release it checks whether the creo may change
 * its active ability. If so, it applies the ability at the stored index and shows its description
 * in slot 1. If not, it shows a localized error in slot 1 and reverts the list.
 */
public class AbilitySwitchTouchListener extends OnTouchListener {
    final CreoInfoSceneAbilityTraitItem item;
    /**
     * Shared list of ECreo_Abilities values. The index picks this handler's entry and must be in
     * range when the handler is touched.
     */
    private final ArrayList list;
    private final int index;

    public AbilitySwitchTouchListener(final CreoInfoSceneAbilityTraitItem item, final ArrayList li, final int index) {
        super();
        this.item = item;
        this.list = li;
        this.index = index;
    }

    @Override
    public void onTouchReleased() {
        // A switch is allowed when the scene permits move changes. Without that, it needs a player
        // sprite plus either no active ability or a sprite that is free for an encounter.
        if (CreoInfoSceneAbilityTraitItem.getScene(item).getCanSwitchMoves() || (CreoInfoSceneAbilityTraitItem.getPlayerSprite(item) != null
                && (CreoInfoSceneAbilityTraitItem.getCreo(item).mAbilityActive.equals(ECreo_Abilities.NONE)
                || CreoInfoSceneAbilityTraitItem.getPlayerSprite(item).isFreeForEncounter()))) {
            // A first ability picked while the sprite is not free locks the ability list. A later
            // pick then fails the check above.
            if (CreoInfoSceneAbilityTraitItem.getCreo(item).mAbilityActive.equals(ECreo_Abilities.NONE)
                    && CreoInfoSceneAbilityTraitItem.getPlayerSprite(item) != null
                    && !CreoInfoSceneAbilityTraitItem.getPlayerSprite(item).isFreeForEncounter()) {
                CreoInfoSceneAbilityTraitItem.getAbilityList(item).getList().setLock(true);
            }
            CreoMethodsExperience.setAbilityActive(CreoInfoSceneAbilityTraitItem.getCreo(item), (ECreo_Abilities) this.list.get(this.index));
            CreoInfoSceneAbilityTraitItem.setDescription(item,
                    ((ECreo_Abilities) this.list.get(this.index)).getDescription(CreoInfoSceneAbilityTraitItem.getContext(item)), 1);
        } else {
            CreoInfoSceneAbilityTraitItem.setDescription(item,
                    CreoInfoSceneAbilityTraitItem.getContext(item).mLanguageManager.getString("CreoInfoAbilitySwitchError"), 1);
            // On refusal the ability list is also reverted, which the trait handler does not do.
            CreoInfoSceneAbilityTraitItem.getAbilityList(item).getList().revert();
        }
    }
}
