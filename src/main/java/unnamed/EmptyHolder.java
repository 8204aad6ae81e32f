/*
 * Class with no members; it holds no state and defines no behavior.
 */
package unnamed;

class EmptyHolder {
}
