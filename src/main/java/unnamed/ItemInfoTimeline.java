/*
 * Builds a localized message describing what an item just did and shows it as the scene's info
 * text for 2 seconds. An ItemInfoListener resumes the sequence's timeline once that text finishes,
 * so the next step waits until the result has been shown.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.General.BiasItem;
import dratalor.evocreo.items.General.CreoDevolverItem;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;
import dratalor.evocreo.util.Strings.WordUtil;

public class ItemInfoTimeline extends TimeLineItem
{
	final GeneralItemSequence sequence;
	private final Item item;
	
	public ItemInfoTimeline(GeneralItemSequence sequence, Item item)
	{
		this.sequence = sequence;
		this.item = item;
	}
	
	@Override
	public void procedure()
	{
		// Stays "???" for any item ID not handled below, so unlisted items still produce a
		// message.
		String report = "???";
		//build the message describing the item's effect
		switch(item.getItemID())
		{
			case ASCENSIO_STONE:
				// Joins the item ID in capitalised form, the "increased" text, the selected Creo's
				// name and the "levelUpItem" text.
				report = WordUtil.IDNameCaps(item.getItemID().toString())+
						GeneralItemSequence.getContext(sequence).mLanguageManager.getString("increased")+
						GeneralItemSequence.getScene(sequence).mSelectedCreo.getName()+
						GeneralItemSequence.getContext(sequence).mLanguageManager.getString("levelUpItem");
				break;
			// All eight gemma IDs share one message. The item is cast to BiasItem for the target
			// Creo and to GeneralItem for its element, so an item with any of these IDs must be
			// both types or the cast fails.
			case FIRE_GEMMA: case WATER_GEMMA: case EARTH_GEMMA: case AIR_GEMMA:
			case ELECTRIC_GEMMA: case NATURE_GEMMA: case LIGHT_GEMMA: case DARK_GEMMA:
				report = 
						GeneralItemSequence.getContext(sequence).mLanguageManager.getString("increasedCap")+
						((BiasItem) item).getCreo().getName()+
						GeneralItemSequence.getContext(sequence).mLanguageManager.getString("affinity")+
						WordUtil.IDNameCaps(((GeneralItem) item).getElement().toString())+
						"!";
				break;
			case CREO_DEVOLVER:
				// Uses the devolved name reported by the item when it devolved; otherwise it uses
				// the selected Creo's name with the "cant_devolve" text.
				if (((CreoDevolverItem) item).didDevolve())
				{
					report = ((CreoDevolverItem) item).getCreoName()+ GeneralItemSequence.getContext(sequence).mLanguageManager.getString("devolved");
				}
				else
				{
					report = GeneralItemSequence.getScene(sequence).mSelectedCreo.getName() +
							GeneralItemSequence.getContext(sequence).mLanguageManager.getString("cant_devolve");
				}
				break;
			default:
				break;
		}
		GeneralItemSequence.getScene(sequence).changeInfoText(report, 2.0F, new ItemInfoListener(this));
	}
}
