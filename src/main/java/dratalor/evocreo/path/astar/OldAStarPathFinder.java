/*
 * A* search over a grid of Nodes, one per map tile (TMXMapLoader builds the grid as [row][column]).
 * Steps go to the four neighbours and cost 1 plus the cost function's extra; the estimate is the
 * Manhattan distance. The nodes keep the search state, stamped with a search number shared by all
 * finders, so nothing has to be cleared between searches; finders on the same grid take turns.
 * When the target cannot be reached, the path leads to the reached tile nearest to it instead.
 */
package dratalor.evocreo.path.astar;

import java.util.ArrayList;
import java.util.PriorityQueue;

public class OldAStarPathFinder<T> {
    private static final int[][] NEIGHBOURS = {{0, 1}, {0, -1}, {-1, 0}, {1, 0}};

    private final Node[][] mNodes;
    private final IPathFinderMap<T> mPathFinderMap;
    private final ICostFunction<T> mCostFunction;
    private static int sSearch;

    public OldAStarPathFinder(Node[][] pNodes, IPathFinderMap<T> pPathFinderMap, ICostFunction<T> pCostFunction) {
        mNodes = pNodes;
        mPathFinderMap = pPathFinderMap;
        mCostFunction = pCostFunction;
    }

    /**
     * Tiles from (pFromX, pFromY) to the target, both included, searching only inside the
     * rectangle pXMin..pXMax, pYMin..pYMax. The start tile itself is never tested for blocking.
     * An unreachable target gives the path to the reached tile nearest to it, so a start with no
     * free neighbour gives the start alone.
     */
    public ArrayList<Node> findPath(T pEntity, int pXMin, int pYMin, int pXMax, int pYMax, int pFromX, int pFromY, int pToX, int pToY) {
        synchronized (mNodes) {
            return search(pEntity, pXMin, pYMin, pXMax, pYMax, pFromX, pFromY, pToX, pToY);
        }
    }

    private ArrayList<Node> search(T pEntity, int pXMin, int pYMin, int pXMax, int pYMax, int pFromX, int pFromY, int pToX, int pToY) {
        ArrayList<Node> path = new ArrayList<Node>();
        int rows = mNodes.length;
        if (rows == 0 || pFromY < 0 || pFromY >= rows || pFromX < 0 || pFromX >= mNodes[0].length) {
            return path;
        }
        pXMin = Math.max(pXMin, 0);
        pYMin = Math.max(pYMin, 0);
        pXMax = Math.min(pXMax, mNodes[0].length - 1);
        pYMax = Math.min(pYMax, rows - 1);

        int search = nextSearch();
        PriorityQueue<OpenEntry> open = new PriorityQueue<OpenEntry>();
        Node start = mNodes[pFromY][pFromX];
        start.reset(search, 0, heuristic(pFromX, pFromY, pToX, pToY), null);
        open.add(new OpenEntry(start));
        Node nearest = start;

        while (!open.isEmpty()) {
            OpenEntry entry = open.poll();
            Node current = entry.mNode;
            // An entry left behind by a cheaper way to the same tile is skipped.
            if (current.mClosed || entry.mCost > current.mCost) {
                continue;
            }
            current.mClosed = true;
            if (current.mHeuristic < nearest.mHeuristic
                    || (current.mHeuristic == nearest.mHeuristic && current.mCost < nearest.mCost)) {
                nearest = current;
            }
            if (current.x == pToX && current.y == pToY) {
                nearest = current;
                break;
            }
            for (int[] step : NEIGHBOURS) {
                int x = current.x + step[0];
                int y = current.y + step[1];
                if (x < pXMin || x > pXMax || y < pYMin || y > pYMax || mPathFinderMap.isBlocked(x, y, pEntity)) {
                    continue;
                }
                Node next = mNodes[y][x];
                float cost = current.mCost + 1 + mCostFunction.getCost(mPathFinderMap, current.x, current.y, x, y, pEntity);
                if (next.mSearch != search) {
                    next.reset(search, cost, heuristic(x, y, pToX, pToY), current);
                    open.add(new OpenEntry(next));
                } else if (!next.mClosed && cost < next.mCost) {
                    next.reset(search, cost, next.mHeuristic, current);
                    open.add(new OpenEntry(next));
                }
            }
        }

        for (Node node = nearest; node != null; node = node.mParent) {
            path.add(0, node);
        }
        return path;
    }

    private static synchronized int nextSearch() {
        return ++sSearch;
    }

    private static float heuristic(int pX, int pY, int pToX, int pToY) {
        return Math.abs(pToX - pX) + Math.abs(pToY - pY);
    }

    /**
     * A tile waiting in the open queue, with the cost it had when queued.
     */
    private static class OpenEntry implements Comparable<OpenEntry> {
        private final Node mNode;
        private final float mCost;
        private final float mEstimate;

        private OpenEntry(Node pNode) {
            mNode = pNode;
            mCost = pNode.mCost;
            mEstimate = pNode.mCost + pNode.mHeuristic;
        }

        @Override
        public int compareTo(OpenEntry pOther) {
            return Float.compare(mEstimate, pOther.mEstimate);
        }
    }

    /**
     * One tile of the search grid.
     */
    public static class Node {
        public final int x;
        public final int y;
        private int mSearch;
        private float mCost;
        private float mHeuristic;
        private boolean mClosed;
        private Node mParent;

        public Node(int pX, int pY) {
            x = pX;
            y = pY;
        }

        private void reset(int pSearch, float pCost, float pHeuristic, Node pParent) {
            mSearch = pSearch;
            mCost = pCost;
            mHeuristic = pHeuristic;
            mClosed = false;
            mParent = pParent;
        }
    }
}
