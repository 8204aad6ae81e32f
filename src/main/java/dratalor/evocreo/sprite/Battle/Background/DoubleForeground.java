/*
 * Runs the opening slide of two pairs of foreground images on the scene's main stage. The
 * listener's onStart fires first. The main pair moves down from y 72 to 0 while its two halves
 * spread apart, and onFinish comes through FinishListenerRunnable when pForeground[1] stops. With
 * no main pair, onFinish is called at once. The top pair reuses the main pair's x targets, pushed
 * further apart by an offset, and rises toward the top edge.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Interpolation.PowOut;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.MyScene;

import unnamed.FinishListenerRunnable;

public abstract class DoubleForeground {
    public static void transition(VariableImage[] pForeground, AnimatedImage[] pForegroundTop, MyScene pScene, OnStatusUpdateListener pListener)
    {
        //setTimings
        int lBackgroundStartX = 0;
        int lBackgroundEndX1 = 0;
        int lBackgroundEndX0 = 0;
        int lBackgroundOffsetX = 0;
        float lX0Duration = 1.05F;
        float lX1Duration = 1.05F;
        PowOut lTransitionMethod = Interpolation.pow3Out;


        if(pListener!= null)
            pListener.onStart();
        // setup foreground
        if(pForeground != null && pForeground[0] != null)
        {
            // For an image 400 wide: start -160, endX1 240 - 140 = 100, endX0 -260, offset 40.
            lBackgroundStartX = (int) (240.0F - pForeground[0].getWidth());
            lBackgroundEndX1 = (int) (240.0F - pForeground[0].getWidth()*0.35f);
            lBackgroundEndX0 = (int) (-pForeground[0].getWidth()*0.65f);
            lBackgroundOffsetX = (int) (pForeground[0].getWidth()*0.1f);

            // Adding to the main stage takes each image out of any group it was in before.
            pScene.mSceneMainStage.addActor(pForeground[0]);
            pScene.mSceneMainStage.addActor(pForeground[1]);
            pForeground[0].setPosition(lBackgroundStartX, 72);
            pForeground[1].setPosition(0, 72);
            pForeground[0].addAction(Actions.moveTo(lBackgroundEndX0, 0, lX0Duration, lTransitionMethod));
            // Only this action reports the finish; the other actions have the same duration, so
            // they end together.
            pForeground[1].addAction(Actions.sequence(
                    Actions.moveTo(lBackgroundEndX1, 0, lX1Duration, lTransitionMethod)
                    , Actions.run(new FinishListenerRunnable(pListener))));
        }
        else
        {
            if(pListener != null)
            {
                pListener.onFinish();
            }
        }

        //setup top foreground
        if(pForegroundTop != null && pForegroundTop[0] != null)
        {
            // Uses the height of [1] although only [0] is checked for null; an image 60 high gives
            // 160 - 57 = 103.
            int lFinalY = (int) (160.0 - pForegroundTop[1].getHeight()*0.95);

            pScene.mSceneMainStage.addActor(pForegroundTop[0]);
            pScene.mSceneMainStage.addActor(pForegroundTop[1]);
            pForegroundTop[0].setPosition(lBackgroundStartX, 72);
            pForegroundTop[1].setPosition(0, 72);
            // The offset widens the gap for the top pieces: with the numbers above, -300 and 140.
            pForegroundTop[0].addAction(Actions.moveTo(lBackgroundEndX0-lBackgroundOffsetX, lFinalY, lX0Duration, lTransitionMethod));
            pForegroundTop[1].addAction(Actions.moveTo(lBackgroundEndX1+lBackgroundOffsetX, lFinalY, lX1Duration, lTransitionMethod));
        }
    }
}
