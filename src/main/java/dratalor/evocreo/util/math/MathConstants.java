/*
 * Float forms of the degree and radian conversion factors, pi and its multiples, and the square
 * root of two.
 */
package dratalor.evocreo.util.math;

public interface MathConstants {
    public static final float DEG_TO_RAD = 0.017453292f;
    public static final float RAD_TO_DEG = 57.295776f;
    public static final float PI = 3.1415927f;
    public static final float PI_TWICE = 6.2831855f;
    public static final float PI_HALF = 1.5707964f;
    public static final float SQRT_2 = (float)Math.sqrt(2.0);
}
