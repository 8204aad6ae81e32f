package dratalor.evocreo.util.math;

/**
 * Float math helpers used by the on-screen controllers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Clamps pValue into [pMinValue, pMaxValue].
     */
    public static float bringToBounds(float pMinValue, float pMaxValue, float pValue) {
        return Math.max(pMinValue, Math.min(pMaxValue, pValue));
    }

    /**
     * Angle in radians of the point (pX, pY), as Math.atan2 with float arguments.
     */
    public static float atan2(float pY, float pX) {
        return (float) Math.atan2(pY, pX);
    }
}
