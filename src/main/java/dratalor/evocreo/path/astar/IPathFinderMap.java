/*
 * The grid an A* search walks on: tells whether the tile at (x, y) can be entered by pEntity.
 */
package dratalor.evocreo.path.astar;

public interface IPathFinderMap<T> {
    public boolean isBlocked(int pX, int pY, T pEntity);
}
