/*
 * Handles the player touching a Creo on the map and takes exactly one of three outcomes. A Creo
 * that has already been encountered starts an EncounterSequence. A Creo with a cutscene runs that
 * cutscene. Any other Creo shows a line of text built from its id and its map text, with a
 * listener that receives this sequence.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import unnamed.CreoInteractTimeLineHandler;
import unnamed.CreoRemoveListener;
import unnamed.InteractEndTouchListener;
import unnamed.InteractFailTextItem;

public class CreoInteractSequence
{
    protected static final String TAG = "CreoInteractSequence";

    private EvoCreoMain mContext;
    private TimeLineHandler timeLineHandler;
    private CreoMapLoader creoMapLoader;
    private Cell exitTile;
    private ECreo_ID creoId;

    public CreoInteractSequence(PlayerWorldSprite playerSprite,
                                CreoWorldSprite creoSprite,
                                Cell exitTile,
                                EvoCreoMain context)
    {
        this.mContext = context;
        this.exitTile = exitTile;
        this.creoMapLoader = context.mSceneManager.mWorldScene.getCreoMapLoader();
        this.creoId = creoSprite.getCreoID();
        TMXMapLoader tmxMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        timeLineHandler = new CreoInteractTimeLineHandler(this, "CreoInteractSequence", false, context);
        // The encounter check comes first, so a Creo that has been encountered never reaches its
        // cutscene branch.
        if(creoMapLoader.getCreoEncountered(creoSprite))
        {
            // A call with six arguments, the player first, resolves to the overload that queues
            // approach, text and loading items. The CreoRemoveListener is given this sequence and
            // the touched sprite.
            new EncounterSequence(playerSprite, creoSprite, creoSprite.getCreo(), tmxMapLoader, context, new CreoRemoveListener(this, creoSprite));
        }
        else if(creoSprite.getCutscene() != null)
        {
            creoSprite.getCutscene().runCutscene(mContext);
        }
        else
        {
            // Control is disabled only in this branch. The encounter path disables it inside
            // EncounterSequence, and the cutscene path does not touch it here.
            mContext.mSceneManager.mWorldScene.disableControl();
            // The id name, formatted by IDNameCaps, is joined directly to the map text. No
            // separator is added here.
            String text = WordUtil.IDNameCaps(creoId.toString()) + creoMapLoader.getCreoText(creoSprite);
            mContext.mSceneManager.mNotificationScene.setBaseWorldText(text, false, new InteractEndTouchListener(this));
        }
    }

    private TimeLineItem createFailTextItem()
    {
        return new InteractFailTextItem(this);
    }

    public static EvoCreoMain getContext(CreoInteractSequence sequence) {
        return sequence.mContext;
    }

    public static EvoCreoMain getMain(CreoInteractSequence sequence) {
        return sequence.mContext;
    }

    public static ECreo_ID getCreoId(CreoInteractSequence sequence) {
        return sequence.creoId;
    }

    public static TimeLineHandler getTimeLine(CreoInteractSequence sequence) {
        return sequence.timeLineHandler;
    }

    public static TimeLineItem getRemoveItem(CreoInteractSequence sequence) {
        return sequence.createFailTextItem();
    }
}
