package dratalor.evocreo.test;

import static dratalor.evocreo.test.GameHarness.*;

import java.util.concurrent.atomic.AtomicBoolean;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

/** Overworld test helpers beside WorldStart's: the player's place, a timed push on the d-pad, reading dialogue. */
public final class WorldHelper {

    private WorldHelper() {
    }

    public static WorldScene world() {
        return game.mSceneManager.mWorldScene;
    }

    public static PlayerWorldSprite player() {
        return world().getPlayerSprite();
    }

    public static TiledMapTileLayer.Cell cell(int x, int y) {
        return world().getGroundLayer().getCell(x, y);
    }

    public static void waitForControl() {
        waitFor("the world to give the control back", WorldStart::hasControl, 60000);
    }

    /** Taps the dialogue boxes until the world has the control again. */
    public static void readAll() {
        WorldStart.advanceUntil("the dialogue to end", WorldStart::hasControl);
    }

    /**
     * Setup: stands the player on the tile, facing the direction, with the first party creo
     * trailing it (as a load places them); through a map switch of the game's own when the map
     * differs, placing the player when the new map starts, as entering a map does.
     */
    public static void standAt(EMap_ID map, final int x, final int y, final EDirections direction) {
        if (call(() -> world().getTMXMapLoader().getMapIndex()) != map) {
            final AtomicBoolean done = new AtomicBoolean();
            run(() -> new TMXSwitchMapSequence(map, game, new OnStatusUpdateListener() {
                @Override
                public void onStart() {
                    place(x, y, direction);
                }

                @Override
                public void onFinish() {
                    done.set(true);
                }
            }));
            waitFor("the map " + map, done::get, 60000);
            waitForControl();
        } else {
            run(() -> place(x, y, direction));
        }
    }

    private static void place(int x, int y, EDirections direction) {
        player().setPosition(x * 32, y * 20);
        player().setDirection(direction);
        world().setTargetCell(cell(x, y));
        if (game.mSaveManager.PLAYER_CREO_PARTY[0] != null) {
            player().attachTrailingCreo(game.mSaveManager.PLAYER_CREO_PARTY[0], world().getTMXMapLoader());
            player().getTrailingSprite().setVisible(true);
        }
    }

    /** A finger held on the d-pad towards the direction for the time, then lifted. */
    public static void holdPad(EDirections direction, long millis) {
        final Vector2 point = call(() -> {
            for (Actor a : WorldStart.find(world().mSceneMainStage.getRoot(), x -> x instanceof MyBaseSceneController)) {
                Actor base = ((MyBaseSceneController) a).getControlBase();
                float dx = direction == EDirections.LEFT ? 0.1f : direction == EDirections.RIGHT ? 0.9f : 0.5f;
                float dy = direction == EDirections.DOWN ? 0.1f : direction == EDirections.UP ? 0.9f : 0.5f;
                return base.getStage().stageToScreenCoordinates(base.localToStageCoordinates(new Vector2(base.getWidth() * dx, base.getHeight() * dy)));
            }
            throw new AssertionError("no on-screen pad");
        });
        run(() -> Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0));
        sleep(millis);
        WorldStart.liftFromPad(point);
    }
}
