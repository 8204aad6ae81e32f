/*
 * Declares an annotation type whose single string element, value, is optional.
 */
package dratalor.playfab.core;

public @interface PlayFabUtil$Unordered {
    String value() default "";
}
