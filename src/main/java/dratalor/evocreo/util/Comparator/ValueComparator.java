/*
 * Declares an empty class with no fields, methods or behavior.
 */
package dratalor.evocreo.util.Comparator;

public class ValueComparator
{
}
