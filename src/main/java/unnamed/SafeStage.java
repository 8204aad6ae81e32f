/*
 * Stage wrapper that stops one failing frame from propagating. Exceptions from act are printed and
 * reported with the scene type, while exceptions from draw are only printed.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.scene.MyScene;

public class SafeStage extends Stage {
    final MyScene myScene;

    public SafeStage(MyScene myScene, Viewport viewport, Batch batch) {
        super(viewport, batch);
        this.myScene = myScene;
    }

    @Override
    public void act(float f) {
        try {
            // One actor that throws ends the rest of this frame's act pass, but the game loop
            // continues.
            super.act(f);
        } catch (Exception e) {
            e.printStackTrace();
            String body = "Scene in Focus: " + myScene.getSceneType() + ". ";
            String action =
                    "Suggested action: If we are in the world scene, then tell the user an error has occured and that they can save before exitting.";
            // The report is tagged "MyScene", and its message reads "Scene in Focus: <type>.
            // Suggested action: ...".
            this.myScene.mContext.mFacade.sendExceptionMessage("MyScene",
                    body + action,
                    e);
        }
    }

    @Override
    public void draw() {
        try {
            super.draw();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
