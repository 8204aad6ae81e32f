/*
 * Reads the bundled creo XML once through CreoPullParser and keeps its two tables: the species
 * data indexed by ECreo_ID ordinal and, for each evolved species, the species it evolves from.
 * loadCreos must run before either getter. It returns the loader itself so construction and
 * loading can be chained, and it runs after MoveLoader, because the parser checks the skill type
 * of every tome move.
 */
package dratalor.evocreo.creo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;

import org.xml.sax.SAXException;

public class CreoLoader {
    public static final String CREO_DATA_FILE = "data/CreoData.xml";

    private EvoCreoMain mContext;
    private CreoData[] mCreoList;
    private ECreo_ID[] mPreviousCreoList;

    public CreoLoader(EvoCreoMain pContext) {
        mContext = pContext;
    }

    public CreoLoader loadCreos() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(CREO_DATA_FILE));
            CreoPullParser parser = new CreoPullParser(root);
            parser.parse();
            mCreoList = parser.getCreo();
            mPreviousCreoList = parser.getPreviousCreo();
            return this;
        } catch (SerializationException e) {
            // A missing or malformed file is rethrown as a SAXException, like the other loaders.
            throw new SAXException(e);
        }
    }

    public CreoData[] getCreoList() {
        return mCreoList;
    }

    public ECreo_ID[] getPreviousCreoList() {
        return mPreviousCreoList;
    }
}
