/*
 * Orthographic camera that follows one actor, usually the player on the world map, and keeps the
 * view inside the tiled map. setChase picks the actor and the map (null, null detaches), and
 * setChasePause freezes the view, after which manualChase can place it by hand. Chase actors are
 * overlays such as notification windows and the fade cover: the position an actor has when it is
 * first added to any chase camera counts as its position on the screen, and every update of a
 * camera chasing it moves it with that camera's view so it stays there. The screen position is
 * shared by all chase cameras, so an overlay keeps its place when it moves on to a scene with
 * another camera.
 */
package dratalor.evocreo.camera;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.Map;
import java.util.WeakHashMap;

public class ChaseCamera extends OrthographicCamera {
    /****************************************************
     * FINAL
     ****************************************************/
    /**
     * Half of a map tile (32 x 20). manualChase takes a sprite position, the bottom-left of its
     * tile, and centres on the middle of that tile, as chasing a sprite standing there would.
     */
    private static final float HALF_TILE_WIDTH = 16.0f;
    private static final float HALF_TILE_HEIGHT = 10.0f;

    /****************************************************
     * VARIABLES
     ****************************************************/
    private Actor mChaseTarget;
    private TiledMap mChaseMap;
    private boolean mChasePause;
    private final Array<Actor> mChaseActors = new Array<Actor>();
    /** Screen position of every actor ever chased. */
    private static final Map<Actor, Vector2> sScreenPositions = new WeakHashMap<Actor, Vector2>();

    public ChaseCamera() {
        super();
    }

    /****************************************************
     * CLASS METHODS
     ****************************************************/
    /**
     * Follows pTarget inside the bounds of pMap from now on, and centres on it at once unless the
     * chase is paused. setChase(null, null) stops following and leaves the view where it is.
     */
    public void setChase(Actor pTarget, TiledMap pMap) {
        mChaseTarget = pTarget;
        mChaseMap = pMap;
        chase();
    }

    /**
     * While paused the view does not follow the target; manualChase still moves it.
     */
    public void setChasePause(boolean pPause) {
        mChasePause = pPause;
    }

    /**
     * Centres on the chased actor now, for example after a resize.
     */
    public void chase() {
        if (mChaseTarget != null && !mChasePause) {
            centreOn(mChaseTarget.getX() + mChaseTarget.getWidth() / 2.0f, mChaseTarget.getY() + mChaseTarget.getHeight() / 2.0f);
        }
    }

    /**
     * Centres on the tile whose bottom-left corner is (pX, pY), inside the map bounds.
     */
    public void manualChase(float pX, float pY) {
        centreOn(pX + HALF_TILE_WIDTH, pY + HALF_TILE_HEIGHT);
    }

    public void addChaseActor(Actor pActor) {
        if (pActor != null && !mChaseActors.contains(pActor, true)) {
            synchronized (sScreenPositions) {
                if (!sScreenPositions.containsKey(pActor)) {
                    sScreenPositions.put(pActor, new Vector2(pActor.getX(), pActor.getY()));
                }
            }
            mChaseActors.add(pActor);
            placeChaseActors();
        }
    }

    public void removeChaseActor(Actor pActor) {
        mChaseActors.removeValue(pActor, true);
    }

    /**
     * Follows the target, then recomputes the matrices and carries the chase actors along.
     */
    @Override
    public void update(boolean pUpdateFrustum) {
        chase();
        super.update(pUpdateFrustum);
        placeChaseActors();
    }

    /**
     * Moves the centre to (pX, pY). With a map, the view is kept inside it; a map smaller than the
     * view is centred instead.
     */
    private void centreOn(float pX, float pY) {
        float halfWidth = viewportWidth * zoom / 2.0f;
        float halfHeight = viewportHeight * zoom / 2.0f;
        if (mChaseMap != null) {
            MapLayers layers = mChaseMap.getLayers();
            if (layers.getCount() > 0 && layers.get(0) instanceof TiledMapTileLayer) {
                TiledMapTileLayer ground = (TiledMapTileLayer) layers.get(0);
                float mapWidth = ground.getWidth() * ground.getTileWidth();
                float mapHeight = ground.getHeight() * ground.getTileHeight();
                pX = clamp(pX, halfWidth, mapWidth - halfWidth, mapWidth / 2.0f);
                pY = clamp(pY, halfHeight, mapHeight - halfHeight, mapHeight / 2.0f);
            }
        }
        position.set(pX, pY, position.z);
    }

    private static float clamp(float pValue, float pMin, float pMax, float pCentre) {
        if (pMin > pMax) {
            return pCentre;
        }
        return Math.max(pMin, Math.min(pMax, pValue));
    }

    private void placeChaseActors() {
        float left = position.x - viewportWidth * zoom / 2.0f;
        float bottom = position.y - viewportHeight * zoom / 2.0f;
        for (int i = 0; i < mChaseActors.size; i++) {
            Vector2 offset;
            synchronized (sScreenPositions) {
                offset = sScreenPositions.get(mChaseActors.get(i));
            }
            mChaseActors.get(i).setPosition(left + offset.x, bottom + offset.y);
        }
    }
}
