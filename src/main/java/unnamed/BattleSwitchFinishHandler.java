/*
 * Timeline handler for a battle switch sequence. When its timeline finishes, it first tells the
 * sequence it has finished and then deletes the sequence's timeline, so that callback runs while
 * the timeline still exists.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.BattleSwitchSequence;

public class BattleSwitchFinishHandler extends TimeLineHandler {
  final BattleSwitchSequence sequence;

  public BattleSwitchFinishHandler(BattleSwitchSequence sequence, String name, boolean paused, EvoCreoMain context) {
    super(name, paused, context);
    this.sequence = sequence;
  }

  @Override
  public void onFinish() {
    this.sequence.onSequenceFinished();
    BattleSwitchSequence.getTimeLine(this.sequence).deleteTimeline();
  }
}
