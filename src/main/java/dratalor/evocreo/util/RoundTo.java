package dratalor.evocreo.util;

/**
 * Snaps values to a grid, e.g. positions to 32 by 20 tiles or to whole 240 by 160 screens.
 */
public final class RoundTo {

    private RoundTo() {
    }

    /**
     * Rounds pValue to the nearest multiple of pStep: (70, 32) gives 64 and (90, 32) gives 96.
     */
    public static float RoundToNearest(float pValue, float pStep) {
        return Math.round(pValue / pStep) * pStep;
    }
}
