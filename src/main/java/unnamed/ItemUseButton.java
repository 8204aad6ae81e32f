/*
 * Applies one inventory item to one Creo when this menu button is activated, choosing the outcome
 * by the item's type. Tomes teach a move and use up one unit from the saved move-item counts.
 * Health items either become the player's action in a battle turn or run a heal sequence at once
 * outside battle. General and key items start their item sequence only outside battle. Input on
 * the owning scene is turned off before any branch runs, and every refusal is shown as info text
 * on that scene with a listener built from this button.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.items.General.AscensioStoneItem;
import dratalor.evocreo.items.General.BiasItem;
import dratalor.evocreo.items.General.CreoDevolverItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class ItemUseButton extends MenuTextButton {

    /**
     * Owning scene: its input is turned off here, its context supplies every manager used below,
     * and it shows all result and error text.
     */
    final CreoScene scene;
    private final EItem_ID itemId;

    /**
     * Target of the item; every branch reads or changes the Creo held by this sprite.
     */
    private final CreoSceneSprite creoSprite;

    public ItemUseButton(CreoScene scene, String text, TextButtonStyle style, EvoCreoMain context, EItem_ID id, CreoSceneSprite sprite) {
        super(text, style, context);
        this.scene = scene;
        itemId = id;
        this.creoSprite = sprite;
    }

    @Override
    public void onActivate() {
        // Set only in the tome branch, when the Creo already knows the tome's move.
        boolean found = false;
        super.onActivate();
        // This method never turns input back on itself; that is left to the sequences and
        // listeners started below.
        CreoScene.setInputEnabled(scene, false);

        // Read before the switch, though only the in-battle health branch uses it.
        BattleScene mBattleScene = CreoScene.getContext(scene).mSceneManager.mBattleScene;
        EMove_ID newMove;


        switch (itemId.mItemType) {
            case TOME:
                // Looks up the move for this tome in the Creo's compatible-moves map, keyed by
                // item id. It runs before the compatibility check, but the result is only used in
                // the two branches that follow a passed check.
                newMove = (EMove_ID) creoSprite.getCreo().getCreoData(CreoScene.getContext(scene)).getCompatibleMoves().get(itemId);

                if (CreoMethodsMove.tomeCompatible(this.creoSprite.getCreo(), itemId, CreoScene.getContext(scene))) {

                    // Linear scan of the moves the Creo already has, stopping at the first match.
                    for (EMove_ID tempAvail : this.creoSprite.getCreo().mAvailableMoves) {
                        if (tempAvail.equals(newMove)) {
                            found = true;
                            break;
                        }
                    }

                    // The item is used up only when the move is new; a tome whose move is already
                    // known is kept.
                    if (!found) {
                        // Decrements the saved count, so a count of 3 becomes 2. A count of 1
                        // removes the entry rather than storing 0, so used-up tomes leave the map.
                        if (CreoScene.getContext(scene).mSaveManager.MOVE_ITEMS.get(itemId) > 1) {
                            CreoScene.getContext(scene).mSaveManager.MOVE_ITEMS.put(itemId, CreoScene.getContext(scene).mSaveManager.MOVE_ITEMS.get(itemId) - 1);
                        } else {
                            CreoScene.getContext(scene).mSaveManager.MOVE_ITEMS.remove(itemId);
                        }

                        // Refreshes the item list after the count changes, so it shows the new
                        // count or drops the used-up tome.
                        CreoScene.getContext(scene).mSceneManager.mItemScene.refreshList();
                        CreoMethodsMove.teachTome(this.creoSprite.getCreo(), itemId, CreoScene.getContext(scene));
                        scene.changeInfoText(this.creoSprite.getCreo().getName() + CreoScene.getContext(scene).mLanguageManager.getString("learned") + WordUtil.IDNameCaps(newMove.toString()) + "!",
                               new ItemSceneOpenListener(this));
                    } else {
                        scene.changeInfoText(this.creoSprite.getCreo().getName() + CreoScene.getContext(scene).mLanguageManager.getString("already_learned") + WordUtil.IDNameCaps(newMove.toString()) + "!",
                                new CloseSceneListener(this));
                    }
                } else {
                    scene.changeInfoText(WordUtil.IDNameCaps(itemId.toString()) + CreoScene.getContext(scene).mLanguageManager.getString("not_compatible"),
                            new CancelSceneListener(this));
                }
                break;

            case HEALTH: {
                // Phoenix items only work on fainted Creo, all other health items only on living ones
                if (this.creoSprite.getCreo().mCurrentHP >= 1 && !itemId.toString().contains("PHOENIX") ||
                        (this.creoSprite.getCreo().mCurrentHP == 0 && itemId.toString().contains("PHOENIX"))) {
                    // In battle, the item is not applied here: it becomes the player's action for
                    // a Phase1 turn. The opponent acts as an NPC in trainer battles and as a wild
                    // Creo otherwise.
                    if (CreoScene.isInBattle(scene)) {
                        new Phase1(
                                new UserAction(mBattleScene.getPlayerCreoSprite().getCreo()).setHealthItem(this.creoSprite, itemId, scene),
                                (CreoScene.getContext(scene).mSceneManager.mBattleScene.isNPCBattle()) ? new NPCAction(mBattleScene.getOpponentCreoSprite().getCreo(), CreoScene.getContext(scene)) :
                                        new WildCreoAction(mBattleScene.getOpponentCreoSprite().getCreo(), CreoScene.getContext(scene)),
                                true,
                                CreoScene.getContext(scene));
                    } else {
                        // Outside battle, the heal sequence starts at once on this sprite.
                        new HealthItemSequence(this.creoSprite, new HealthItem(itemId, CreoScene.getContext(scene)), CreoScene.getContext(scene), scene, false, null).procedure();
                    }
                } else {
                	String message;
                    // Reached when HP and item disagree. With HP 0 a non-phoenix item was used on
                    // a fainted Creo, so the revive error names the Creo; otherwise a phoenix item
                    // was used on a living Creo.
                    if (this.creoSprite.getCreo().mCurrentHP == 0) {
                        message = CreoScene.getContext(scene).mLanguageManager.getString("CreoReviveError") + this.creoSprite.getCreo().getName() + "!";
                    } else {
                    	message = CreoScene.getContext(scene).mLanguageManager.getString("CreoPhoenixError");
                    }
                    scene.changeInfoText(message, new ReturnSceneListener(this));
                }
            }
                break;

            case GENERAL:
                switch (itemId) {
                    // All eight gemmas share one path: a BiasItem sequence outside battle, a
                    // refusal in battle.
                    case DARK_GEMMA:
                    case ELECTRIC_GEMMA:
                    case EARTH_GEMMA:
                    case WATER_GEMMA:
                    case FIRE_GEMMA:
                    case NATURE_GEMMA:
                    case AIR_GEMMA:
                    case LIGHT_GEMMA:
                        if (!CreoScene.isInBattle(scene)) {
                            new GeneralItemSequence(new BiasItem(itemId, this.creoSprite.getCreo(), CreoScene.getContext(scene)), CreoScene.getContext(scene), scene, false, null).procedure();
                        } else {
                            scene.changeInfoText(CreoScene.getContext(scene).mLanguageManager.getString("Cannot_use") + WordUtil.IDName(itemId.toString()) + CreoScene.getContext(scene).mLanguageManager.getString("during_battle"),
                                    new ExitSceneListener(this));
                        }
                        break;
                    case ASCENSIO_STONE:
                        if (CreoScene.isInBattle(scene)) {
                            scene.changeInfoText(CreoScene.getContext(scene).mLanguageManager.getString("Cannot_use") + WordUtil.IDName(itemId.toString()) + CreoScene.getContext(scene).mLanguageManager.getString("during_battle"),
                                    new QuitSceneListener(this));
                        } else {
                            // Only level 100 blocks the stone; any other level, such as 99, starts
                            // the sequence.
                            if (this.creoSprite.getCreo().mCurrentLevel != 100) {
                                new GeneralItemSequence(new AscensioStoneItem(itemId, this.creoSprite.getCreo(), CreoScene.getContext(scene)), CreoScene.getContext(scene), scene, false, null).procedure();
                            } else {
                                scene.changeInfoText(
                                        CreoScene.getContext(scene).mLanguageManager.getString("Cannot_use_ascensio"), new HideSceneListener(this));
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            case KEY:

                switch (itemId) {
                    case CREO_DEVOLVER:
                        if (!CreoScene.isInBattle(scene)) {
                            // Unlike the other general-item sequences, this call passes an extra
                            // false argument before the null.
                            new GeneralItemSequence(new CreoDevolverItem(itemId, this.creoSprite.getCreo(), CreoScene.getContext(scene)), CreoScene.getContext(scene), scene, false, false, null).procedure();
                        } else {
                            scene.changeInfoText(CreoScene.getContext(scene).mLanguageManager.getString("Cannot_use") + WordUtil.IDName(itemId.toString()) + CreoScene.getContext(scene).mLanguageManager.getString("during_battle"),
                                    new DismissSceneListener(this));
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Item types not listed above, and unlisted ids within a type, show no message and
            // start no sequence.
            default:
                break;
        }
    }
}
