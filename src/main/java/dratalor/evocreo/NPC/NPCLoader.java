/*
 * Reads the bundled NPC data XML once and keeps the two tables the parser builds: every NPC keyed
 * by its ID, and the NPCs grouped per map. loadNPC must run before either getter, which return
 * null until then. It returns the loader itself so construction and loading can be chained.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

import org.xml.sax.SAXException;

public class NPCLoader {
    private EvoCreoMain mContext;
    private HashMap<ENPC_ID,NPC> npcList;
    private HashMap<EMap_ID,HashMap<ENPC_ID, NPC>> npcMap;

    public NPCLoader(EvoCreoMain pContext) {
        mContext = pContext;
    }

    public NPCLoader loadNPC() throws SAXException {
        try {
            XmlReader mXmlReader = new XmlReader();
            XmlReader.Element parse = mXmlReader.parse(Gdx.files.internal("data/NPCData.xml"));
            NPCPullParser mNPCParser = new NPCPullParser(parse, mContext);
            mNPCParser.parse();
            npcList = mNPCParser.getNPC();
            npcMap = mNPCParser.getNPCMap();
            // The parser is disposed only after both tables have been taken from it.
            mNPCParser.dispose();
            return this;
        } catch (SerializationException e) {
            // A file read failure is rethrown as a SAXException, so callers handle one exception
            // type for read and parse errors.
            throw new SAXException(e);
        }
    }

    public HashMap<ENPC_ID, NPC> getNPCList() {
        return npcList;
    }

    public HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> getNPCMap() {
        return npcMap;
    }

}
