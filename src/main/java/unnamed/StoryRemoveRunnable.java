/*
 * Runs half a second after the story scroll ends: removes the story layout and resumes the
 * timeline unless a tap already did so, as recorded in storyDismissed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.sequences.World.NewGameSequence;

class StoryRemoveRunnable implements Runnable {
    final NewGameStoryStep step;
    private final Group group;

    StoryRemoveRunnable(NewGameStoryStep step, Group group) {
        this.step = step;
        this.group = group;
    }

    public void run() {
        this.group.remove();
        if (!this.step.storyDismissed) {
            NewGameSequence.getTimeLine(this.step.sequence).unpauseTimeline();
        }
    }
}
