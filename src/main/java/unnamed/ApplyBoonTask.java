/*
 * Applies the item's boons to the creo at strength 4, then shows which boons were gained, with a
 * touch listener that resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

public class ApplyBoonTask extends TimeLineItem {
  final HealthItemSequence sequence;
  
  private final HealthItem item;
  
  public ApplyBoonTask(HealthItemSequence sequence, HealthItem item1) {
    this.sequence = sequence;
    this.item = item1;
  }
  
  public void procedure() {
    EBoons firstBoon = this.item.mData.getBoon(1);
    EBoons secondBoon = this.item.mData.getBoon(2);
    CreoMethodsEffects.addBoon(HealthItemSequence.getCreo(this.sequence), firstBoon, 4);
    String boonNames = firstBoon.getName();
    // The second boon is added only when it is set, is not NONE and is not already full on the
    // creo, and only then is its name joined to the message.
    if (firstBoon != null && secondBoon != null && !secondBoon.equals(EBoons.NONE) && !CreoMethodsEffects.isBoonFull(HealthItemSequence.getCreo(this.sequence), secondBoon)) {
      CreoMethodsEffects.addBoon(HealthItemSequence.getCreo(this.sequence), secondBoon, 4);
      boonNames = boonNames + (HealthItemSequence.getResources(this.sequence)).getString("and_doubleSpace") + secondBoon.getName();
    }

    HealthItemSequence.getScene(this.sequence).changeInfoText(HealthItemSequence.getCreo(this.sequence).getName() + (HealthItemSequence.getResources(this.sequence)).getString("gained") + boonNames + "!", new BoonTextTouchListener(this));
    // The sprite info is refreshed once both boons are in place.
    HealthItemSequence.getSceneSprite(this.sequence).updateCreoSpriteInfo();
  }
}
