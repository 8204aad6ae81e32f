/*
 * Runnable that calls AdColony.resume with the facade's context when run, so the resume can be
 * scheduled as a task.
 */
package unnamed;

import com.jirbo.adcolony.AdColony;

import dratalor.evocreoFree.main.android.AndroidFacade;

public class AdColonyResumeTask
  implements Runnable
{
  final AndroidFacade facade;

  public AdColonyResumeTask(AndroidFacade facade)
  {
    this.facade = facade;
  }

  @Override
  public void run()
  {
    AdColony.resume(this.facade.mContext);
  }
}
