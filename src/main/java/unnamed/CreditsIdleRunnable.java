/*
 * Runnable that holds a Credits scene; its run method performs no action.
 */
package unnamed;

import dratalor.evocreo.scene.Credits;

public class CreditsIdleRunnable implements Runnable
{
  final Credits credits;
  
  public CreditsIdleRunnable(Credits credits) {
    this.credits = credits;
  }
  
  @Override
  public void run() {}
}
