/*
 * Builds the NPC records from the NPC data XML (data/NPCData.xml), in the style of CreoPullParser:
 *
 * <npcs>
 *   <npc id="ODLARE" map="ODLA_CLIFF" type="ODLARE" difficulty="1" cutscene="...">
 *     <item id="SHEFFA_DROP"/>
 *     <creo id="RAVIAN" level="5" wild="false" minlevel="0" color="NONE">
 *       <move id="SCRATCH"/>
 *     </creo>
 *   </npc>
 * </npcs>
 *
 * id and map are required; type and cutscene are optional (the map's NPC object gives the type
 * when the data does not), difficulty defaults to 0. Each creo is a party template: for a wild
 * template the level is added to the player's highest level and held within minlevel and
 * minlevel + 7. At most five creos per NPC. The same id may appear once per map; getNPC keeps the
 * last record read for an id, getNPCMap keeps every record under its map.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager.EAltColor;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PartyCreoEntry;

public class NPCPullParser {
    protected static final String TAG = "NPCPullParser";

    private static final String NPC = "npc";
    private static final String ITEM = "item";
    private static final String CREO = "creo";
    private static final String MOVE = "move";

    private XmlReader.Element root;
    private EvoCreoMain mContext;
    private HashMap<ENPC_ID, NPC> mNPCList;
    private HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> mNPCMap;

    public NPCPullParser(XmlReader.Element pRoot, EvoCreoMain pContext) {
        root = pRoot;
        mContext = pContext;
        mNPCList = new HashMap<ENPC_ID, NPC>();
        mNPCMap = new HashMap<EMap_ID, HashMap<ENPC_ID, NPC>>();
    }

    /**
     * Reads every npc child of the root. A missing required attribute or an unknown enum name
     * throws and stops the parse.
     */
    public void parse() {
        Array<XmlReader.Element> npcList = root.getChildrenByName(NPC);
        for (int i = 0; i < npcList.size; i++) {
            XmlReader.Element npcElement = npcList.get(i);
            ENPC_ID npcID = ENPC_ID.valueOf(npcElement.getAttribute("id"));
            EMap_ID mapID = EMap_ID.valueOf(npcElement.getAttribute("map"));
            String type = npcElement.getAttribute("type", null);
            String cutscene = npcElement.getAttribute("cutscene", null);

            List<HealthItem> items = new ArrayList<HealthItem>();
            Array<XmlReader.Element> itemList = npcElement.getChildrenByName(ITEM);
            for (int j = 0; j < itemList.size; j++) {
                items.add(new HealthItem(EItem_ID.valueOf(itemList.get(j).getAttribute("id")), mContext));
            }

            ArrayList<PartyCreoEntry> party = new ArrayList<PartyCreoEntry>();
            Array<XmlReader.Element> creoList = npcElement.getChildrenByName(CREO);
            for (int j = 0; j < creoList.size; j++) {
                party.add(parseCreo(creoList.get(j)));
            }

            NPC npc = new NPC(mContext, npcID, type != null ? ENPC_Type.valueOf(type) : null,
                    npcElement.getIntAttribute("difficulty", 0),
                    cutscene != null ? ECutscene.valueOf(cutscene) : null, items, party);
            mNPCList.put(npcID, npc);
            if (mNPCMap.get(mapID) == null) {
                mNPCMap.put(mapID, new HashMap<ENPC_ID, NPC>());
            }
            mNPCMap.get(mapID).put(npcID, npc);
        }
    }

    private PartyCreoEntry parseCreo(XmlReader.Element pElement) {
        PartyCreoEntry entry = new PartyCreoEntry(this, ECreo_ID.valueOf(pElement.getAttribute("id")),
                pElement.getBooleanAttribute("wild", false), pElement.getIntAttribute("level"),
                pElement.getIntAttribute("minlevel", 0), EAltColor.valueOf(pElement.getAttribute("color", "NONE")));
        Array<XmlReader.Element> moveList = pElement.getChildrenByName(MOVE);
        for (int i = 0; i < moveList.size; i++) {
            entry.moves.add(EMove_ID.valueOf(moveList.get(i).getAttribute("id")));
        }
        return entry;
    }

    public HashMap<ENPC_ID, NPC> getNPC() {
        return mNPCList;
    }

    public HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> getNPCMap() {
        return mNPCMap;
    }

    /** Drops the XML tree and the context; the tables already taken stay valid. */
    public void dispose() {
        root = null;
        mContext = null;
    }
}
