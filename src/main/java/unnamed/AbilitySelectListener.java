/*
 * Touch handler for one ability in the player info ability list. Touching an ability that isn't
 * selected selects it, writes its details into the bio and offers an unlock button if it isn't in
 * the list. Touching the selected ability again clears the unlock button, deselects it and resets
 * the bio.
 */
package unnamed;

import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneAbilityItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class AbilitySelectListener extends OnTouchListener {
    final PlayerInfoSceneAbilityItem item;
    private final ESingleplayerAbility ability;
    private final ArrayList abilities;

    public AbilitySelectListener(PlayerInfoSceneAbilityItem item, ESingleplayerAbility ability, ArrayList abilities) {
        this.item = item;
        this.ability = ability;
        this.abilities = abilities;
    }

    @Override
    public void onTouchReleased() {
        // equals is called on ability, so it must not be null; a null current selection just
        // counts as different.
        if (!ability.equals(item.mSelectedAbility)) {
            item.mSelectedAbility = ability;
            // The bio reads localized LabelName, the capitalized ability name, two spaces,
            // LabelCost, the point value and " pts", then the description on a new line.
            String bioText =
                    PlayerInfoSceneAbilityItem.getContext(item).mLanguageManager.getString("LabelName") + WordUtil.IDNameCaps(ability.toString()) + "  "
                            + PlayerInfoSceneAbilityItem.getContext(item).mLanguageManager.getString("LabelCost") + ability.getPointValue() + " pts\n" + item.mSelectedAbility.getDescription(PlayerInfoSceneAbilityItem.getContext(item));
            PlayerInfoSceneAbilityItem.setBioText(item, bioText);
            // The previous unlock button is cleared first, so switching to an ability in the list
            // leaves no button behind.
            PlayerInfoSceneAbilityItem.clearUnlockButton(item);
            // An unlock button is built only when the selected ability is absent from the
            // abilities list.
            if (!abilities.contains(item.mSelectedAbility)) {
                item.mUnlockButton = PlayerInfoSceneAbilityItem.buildUnlockButton(item);
            }
        } else {
            PlayerInfoSceneAbilityItem.clearUnlockButton(item);
            PlayerInfoSceneAbilityItem.deselectAbility(item);
            PlayerInfoSceneAbilityItem.resetBio(item);
        }
    }
}
