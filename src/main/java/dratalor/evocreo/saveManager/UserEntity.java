/*
 * The signed-in user's record as UserMethods holds it. Nothing in the game reads fields from it;
 * it is only handed to UserMethods.updateUserData and returned by getUserEntity.
 */
package dratalor.evocreo.saveManager;

public class UserEntity {
}
