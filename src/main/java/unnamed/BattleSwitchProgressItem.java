/*
 * Timeline step that hands the sequence's own timeline to onSequenceBackgroundProgress; this item
 * does not resume the timeline itself.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.BattleSwitchSequence;

public class BattleSwitchProgressItem extends TimeLineItem {
  final BattleSwitchSequence sequence;

  public BattleSwitchProgressItem(BattleSwitchSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public void procedure() {
    this.sequence.onSequenceBackgroundProgress(BattleSwitchSequence.getTimeLine(this.sequence));
  }
}
