/*
 * Home of PathArray, the list of points a sprite walks through. The walking itself is done by
 * action.MyActions.pathTo and PathHandler.
 */
package dratalor.evocreo.path;

public class PathModifier {

    /**
     * A fixed number of points, in world pixels. to(x, y) fills the next free point and returns
     * the array, so a path is written as new PathArray(3).to(..).to(..).to(..); to(x, y, index)
     * overwrites one point, so a two-point array can be reused for every step of a walk. getSize
     * is the number of points the array was made for.
     */
    public static class PathArray {
        private final float[] mCoordinatesX;
        private final float[] mCoordinatesY;
        private int mIndex;

        public PathArray(int pSize) {
            mCoordinatesX = new float[pSize];
            mCoordinatesY = new float[pSize];
            mIndex = 0;
        }

        public PathArray to(float pX, float pY) {
            return to(pX, pY, mIndex);
        }

        /**
         * Later calls of to(x, y) continue after pIndex.
         */
        public PathArray to(float pX, float pY, int pIndex) {
            mCoordinatesX[pIndex] = pX;
            mCoordinatesY[pIndex] = pY;
            mIndex = pIndex + 1;
            return this;
        }

        public int getSize() {
            return mCoordinatesX.length;
        }

        public float[] getCoordinatesX() {
            return mCoordinatesX;
        }

        public float[] getCoordinatesY() {
            return mCoordinatesY;
        }
    }
}
