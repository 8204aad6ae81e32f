/*
 * Reads the bundled general item XML once into one GeneralItemData per item,
 * indexed by EItem_ID ordinal, so the array has one slot per constant and items missing from
 * the file stay null. Format:
 *
 * <items>
 *   <item id="FIRE_GEMMA" cost="500" element="FIRE"/>
 * </items>
 *
 * element defaults to NONE; creo items sold by vendors are listed here as well.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;

import org.xml.sax.SAXException;

public class GeneralItemLoader {
    public static final String DATA_FILE = "data/GeneralItemData.xml";

    private GeneralItemData[] mItemList;

    public GeneralItemLoader() {
    }

    public GeneralItemLoader loadItems() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(DATA_FILE));
            mItemList = new GeneralItemData[EItem_ID.values().length];
            Array<XmlReader.Element> items = root.getChildrenByName("item");
            for (int i = 0; i < items.size; i++) {
                XmlReader.Element item = items.get(i);
                EItem_ID id = EItem_ID.valueOf(item.getAttribute("id"));
                mItemList[id.ordinal()] = new GeneralItemData(id, item.getIntAttribute("cost"),
                        EElements.valueOf(item.getAttribute("element", "NONE")));
            }
            return this;
        } catch (SerializationException e) {
            // A missing or malformed file is rethrown as a SAXException, like the other loaders.
            throw new SAXException(e);
        }
    }

    public GeneralItemData[] getItemList() {
        return mItemList;
    }
}
