/*
 * Moves an actor to one waypoint of a path. It reports that step's start and finish to a path
 * listener, tagged with the waypoint's index, and the last step also reports the path finished.
 */
package dratalor.evocreo.action;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.IPathModifierListener;

public class PathAction extends MoveToAction {

    protected static final String TAG = PathAction.class.getSimpleName();

    private IPathModifierListener pathListener;

    private EvoCreoMain main;

    private int waypointIndex;

    private boolean lastWaypoint;

    @Override
    protected void begin() {
        // The listener is told the waypoint started before the move is set up.
        if (pathListener != null) {
            pathListener.onPathWaypointStarted(main, waypointIndex);
        }
        // With no actor attached, the step ends at once and still sends the finish callbacks.
        if (actor != null) {
            super.begin();
        }
        else{
            end();
        }
    }

    @Override
    protected void end() {
        if (pathListener != null) {
            pathListener.onPathWaypointFinished(main, waypointIndex);
        }
        if (actor != null) {
            super.end();
        }
        // onPathFinished fires once, at the end of the last waypoint step, after its
        // onPathWaypointFinished.
        if (pathListener != null && lastWaypoint) {
            pathListener.onPathFinished(main);
        }
    }

    public void setPathListener(final EvoCreoMain context, final int waypointIndex, final boolean lastWaypoint, final IPathModifierListener pathListener) {
        this.pathListener = pathListener;
        this.main=context;
        this.waypointIndex = waypointIndex;
        this.lastWaypoint = lastWaypoint;
    }

    @Override
    protected void update(float percent) {
        try {
            // Exceptions from the move update are printed and logged instead of being passed up to
            // the stage.
            super.update(percent);
        } catch (Exception e){
            e.printStackTrace();
            EvoCreoMain.context.mFacade.logMessage(TAG, "This is to see if the action bug has to do with pathing");
        }
    }
}
