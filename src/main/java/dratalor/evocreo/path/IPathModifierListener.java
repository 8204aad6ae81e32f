/*
 * Callbacks of a sprite walking a path built by action.MyActions.pathTo. onPathStarted runs while
 * the path's actions are built; each PathAction reports the start and finish of its waypoint
 * step, and the last one follows it with onPathFinished; onPathCompleted runs once after that.
 */
package dratalor.evocreo.path;

import dratalor.evocreo.main.EvoCreoMain;

public interface IPathModifierListener {
    public void onPathStarted(EvoCreoMain pContext);

    public void onPathWaypointStarted(EvoCreoMain pContext, int pWaypointIndex);

    public void onPathWaypointFinished(EvoCreoMain pContext, int pWaypointIndex);

    public void onPathFinished(EvoCreoMain pContext);

    public void onPathCompleted(EvoCreoMain pContext);
}
