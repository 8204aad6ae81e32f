package dratalor.evocreo.path.astar;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

/** The A* search the world's walks use, on a grid of walls given as text (row 0 at the bottom). */
public class OldAStarPathFinderTest {

    /**
     * The route goes round a wall by four-way steps; an unreachable target gives the way to the
     * reached tile nearest to it; the search keeps inside its box.
     */
    @Test
    public void routesAroundWallsAndStopsNearestWhenBlocked() {
        String[] rows = {
                ".....",
                "..#..",
                "..#..",
                "..#..",
                "..#.."};
        ArrayList<OldAStarPathFinder.Node> path = search(rows, 0, 4, 0, 0, 4, 0);
        assertSteps(rows, path, 0, 0, 4, 0);
        assertEquals(4 + 4 + 4 + 1, path.size()); // up the wall, over it and down again

        String[] walled = {
                "..#..",
                "..#..",
                "..#..",
                "..#..",
                "..#.."};
        path = search(walled, 0, 4, 0, 0, 4, 0);
        assertSteps(walled, path, 0, 0, 1, 0); // (1, 0) is as near to (4, 0) as the left side gets

        // the way over the wall lies outside a box of rows 0 to 3
        path = search(rows, 0, 3, 0, 0, 4, 0);
        assertSteps(rows, path, 0, 0, 1, 0);
    }

    private static ArrayList<OldAStarPathFinder.Node> search(String[] rows, int yMin, int yMax, int fromX, int fromY, int toX, int toY) {
        int height = rows.length, width = rows[0].length();
        OldAStarPathFinder.Node[][] nodes = new OldAStarPathFinder.Node[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                nodes[y][x] = new OldAStarPathFinder.Node(x, y);
            }
        }
        IPathFinderMap<Object> map = (x, y, entity) -> wall(rows, x, y);
        ICostFunction<Object> cost = (m, x, y, tx, ty, entity) -> 0;
        return new OldAStarPathFinder<Object>(nodes, map, cost).findPath(null, 0, yMin, width - 1, yMax, fromX, fromY, toX, toY);
    }

    private static boolean wall(String[] rows, int x, int y) {
        return rows[rows.length - 1 - y].charAt(x) == '#';
    }

    /** The path runs from the first tile to the last in single four-way steps, never into a wall. */
    private static void assertSteps(String[] rows, ArrayList<OldAStarPathFinder.Node> path, int fromX, int fromY, int toX, int toY) {
        assertEquals(fromX, path.get(0).x);
        assertEquals(fromY, path.get(0).y);
        assertEquals(toX, path.get(path.size() - 1).x);
        assertEquals(toY, path.get(path.size() - 1).y);
        for (int i = 1; i < path.size(); i++) {
            OldAStarPathFinder.Node a = path.get(i - 1), b = path.get(i);
            assertEquals(1, Math.abs(a.x - b.x) + Math.abs(a.y - b.y));
            assertFalse(wall(rows, b.x, b.y));
        }
    }
}
