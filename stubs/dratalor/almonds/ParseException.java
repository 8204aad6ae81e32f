/*
 * Stand-in for the almonds data store's ParseException: a failed store request.
 */
package dratalor.almonds;

public class ParseException extends Exception {
    private static final long serialVersionUID = 1L;
}
