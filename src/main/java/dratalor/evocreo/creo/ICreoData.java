/*
 * Shared constants for creo data: indices into the base-stat and dimension arrays, plus limits
 * such as the maximum level of 100 and MAX_WEIGHT, which evaluates to 500000.
 */
package dratalor.evocreo.creo;

public interface ICreoData {
    float LOYALTY_THRESHOLD = 400f;
    float STAT_BIAS_MAX = 100f;
    int BLEEDING = 0;
    int BLEEDING_MINOR = 1;
    int BLEEDING_MAJOR = 2;
    int SIZE_ARRAY_INDEX = 1;
    int WEIGHT_ARRAY_INDEX = 0;
    int PHYSICAL = 1;
    int SPECIAL = 2;
    int DEFENSE = 3;
    int SPEED = 4;
    int AGILITY = 0;
    int AGILITY_MINOR = 1;
    int AGILITY_MAJOR = 2;
    int VITALITY = 0;
    float LOYALTY_MAX = 1000f;
    float MAX_MOVE_STAT_BIAS = 1000f;
    float MAX_RAND_STAT_BIAS = 500f;
    String TEMP_KEY = "TempKey";
    int RANK_AUTO = -1;
    int MAX_LEVEL = 100;
    int MAX_WEIGHT = Math.round(5 * (float) Math.pow(10, 5));
}
