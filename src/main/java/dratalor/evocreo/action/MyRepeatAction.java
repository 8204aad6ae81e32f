/*
 * The pooled repeat action that MyActions.myRepeat hands out (count -1 repeats forever). It is its
 * own class so the library pools it apart from plain RepeatActions.
 */
package dratalor.evocreo.action;

import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

public class MyRepeatAction extends RepeatAction {

    public MyRepeatAction() {
        super();
    }
}
