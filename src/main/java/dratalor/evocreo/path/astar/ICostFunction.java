/*
 * Extra cost of one A* step from (pFromX, pFromY) to (pToX, pToY), on top of the step itself.
 */
package dratalor.evocreo.path.astar;

public interface ICostFunction<T> {
    public float getCost(IPathFinderMap<T> pPathFinderMap, int pFromX, int pFromY, int pToX, int pToY, T pEntity);
}
