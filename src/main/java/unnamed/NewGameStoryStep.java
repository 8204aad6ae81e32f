/*
 * Timeline step that scrolls the two-part intro story up through a 240 by 160 area. An empty touch
 * group laid over it sends taps to StoryTouchListener, and a run action after the scroll calls
 * StoryRemoveRunnable; both share storyDismissed, so only the first of them resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NewGameStoryStep extends TimeLineItem {
    final NewGameSequence sequence;
    // Set once the player taps to skip the scrolling story
    boolean storyDismissed = false;

    public NewGameStoryStep(NewGameSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        Group storyLayout = new Group();
        Group touchInterceptGroup = new Group();
        touchInterceptGroup.setSize(240.0f, 160.0f);
        touchInterceptGroup.addListener(new StoryTouchListener(this, touchInterceptGroup));
        // A height of 0 puts the layout's origin at the bottom edge, so the label, placed at minus
        // its own height, starts fully below the visible area.
        storyLayout.setSize(240.0f, 0.0f);
        ShiftLabel storyLabel = new ShiftLabel(new StringBuilder(String.valueOf(NewGameSequence.getContext(this.sequence).mLanguageManager.getString("NewGameStory1"))).append("\n").append("\n").append(NewGameSequence.getContext(this.sequence).mLanguageManager.getString("NewGameStory2")).toString(), NewGameSequence.getContext(this.sequence).whiteLabelStyle, NewGameSequence.getContext(this.sequence));
        storyLabel.setWrap(true);
        storyLabel.setWidth(192.0f);
        storyLabel.setHeight(storyLabel.getPrefHeight());
        storyLabel.setAlignment(1);
        storyLabel.setTouchable(Touchable.disabled);
        storyLayout.addActor(storyLabel);
        storyLayout.setTouchable(Touchable.disabled);
        NewGameSequence.getBackground(this.sequence).addActor(storyLayout);
        NewGameSequence.getBackground(this.sequence).addActor(touchInterceptGroup);
        // With a width of 192, the label's left edge is 120 - 96 = 24, which centres it across the
        // 240-wide area.
        storyLabel.setPosition(120.0f - (storyLabel.getWidth() * 0.5f), -storyLabel.getPrefHeight());
        // Duration scales with text height at 25 seconds per 160 units; a 320-high label moves 480
        // units in 50 seconds and ends just above the top edge.
        float fixedDuration = (storyLabel.getPrefHeight() / 160.0f) * 25.0f;
        storyLayout.addAction(Actions.sequence(Actions.moveBy(0.0f, (float) ((int) (storyLabel.getPrefHeight() + 160.0f)), fixedDuration), Actions.delay(0.5f, Actions.run(new StoryRemoveRunnable(this, storyLayout)))));
    }
}
