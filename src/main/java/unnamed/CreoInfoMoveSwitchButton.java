/*
 * Menu button that swaps a creo's attached move with the move chosen from the list. After the
 * button's own activation it checks, in order, that switching is allowed, that both an attached
 * slot and a list move are selected, and that their skill types match. The first failed check
 * shows a message from the language manager; only when all pass does it show the result and
 * refresh the move buttons and list.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

public class CreoInfoMoveSwitchButton extends MenuButton
{
	final dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem moveItem;

	public CreoInfoMoveSwitchButton(CreoInfoSceneMoveItem item, ButtonStyle style, EvoCreoMain evoMain)
	{
		super(style, evoMain);
		this.moveItem = item;
	}

	@Override
	public void onActivate()
	{
		super.onActivate();
		// Switching is refused when the info scene disallows it, unless the player sprite exists
		// and is free for an encounter; the null check comes first so isForEncounter is never
		// called on null.
		if(!CreoInfoSceneMoveItem.getInfoScene(moveItem).getCanSwitchMoves() &&
				!(CreoInfoSceneMoveItem.getPlayerSprite(moveItem) != null && CreoInfoSceneMoveItem.getPlayerSprite(moveItem).isFreeForEncounter())) {
			CreoInfoSceneMoveItem.showMessage(moveItem, mMainContext.mLanguageManager.getString("CreoInfoMoveSwitchEventError"));
		}
		else 
		{
			if(moveItem.mSelectedMove != null && moveItem.mAttachedMoveIndex >= 0)
			{
				// Both moves must share a skill type; the error names each move with its type in
				// parentheses, and the return skips the result and refreshes.
				if(!Moves.getSkillType(CreoInfoSceneMoveItem.getCreo(moveItem).mAttachedMoves[moveItem.mAttachedMoveIndex], mMainContext)
						.equals(Moves.getSkillType(moveItem.mSelectedMove, mMainContext)))
				{
					CreoInfoSceneMoveItem.showMessage(moveItem,
							mMainContext.mLanguageManager.getString("Cannot_switch") +
							Moves.getName(CreoInfoSceneMoveItem.getCreo(moveItem).mAttachedMoves[moveItem.mAttachedMoveIndex]) +
							"(" + Moves.getSkillType(CreoInfoSceneMoveItem.getCreo(moveItem).mAttachedMoves[moveItem.mAttachedMoveIndex], mMainContext).toString() + ")" +
							mMainContext.mLanguageManager.getString("with") +
							Moves.getName(moveItem.mSelectedMove) +
							"(" + Moves.getSkillType(moveItem.mSelectedMove, mMainContext).toString() + ")" +
							"!");
					return;
				}
				CreoInfoSceneMoveItem.showSwitchResult(moveItem);
				CreoInfoSceneMoveItem.refreshMoveButtons(moveItem);
				CreoInfoSceneMoveItem.refreshMoveList(moveItem);
			}
			else
			{
				CreoInfoSceneMoveItem.showMessage(moveItem,
						mMainContext.mLanguageManager.getString("CreoInfoMoveSwitchError"));
			}
		}
	}

}
