/*
 * Skip handler for the intro story: a tap removes the touch-intercept group and resumes the
 * timeline only the first time, leaving the scrolling text for StoryRemoveRunnable to remove.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.sequences.World.NewGameSequence;

class StoryTouchListener extends InputListener {
    final NewGameStoryStep step;
    private final Group group;

    StoryTouchListener(NewGameStoryStep step, Group group) {
        this.step = step;
        this.group = group;
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, so libGDX delivers the matching touchUp to this
        // listener.
        return true;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        this.group.remove();
        if (!this.step.storyDismissed) {
            this.step.storyDismissed = true;
            NewGameSequence.getTimeLine(this.step.sequence).unpauseTimeline();
        }
    }
}
