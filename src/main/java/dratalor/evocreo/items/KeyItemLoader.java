/*
 * Reads the bundled key item XML once into one KeyItemData per item,
 * indexed by EItem_ID ordinal, so the array has one slot per constant and items missing from
 * the file stay null. Format:
 *
 * <items>
 *   <item id="CREO_DEVOLVER" cost="-1"/>
 * </items>
 *
 * A negative cost marks a key item that cannot be sold.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.Items.EItem_ID;

import org.xml.sax.SAXException;

public class KeyItemLoader {
    public static final String DATA_FILE = "data/KeyItemData.xml";

    private KeyItemData[] mItemList;

    public KeyItemLoader() {
    }

    public KeyItemLoader loadItems() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(DATA_FILE));
            mItemList = new KeyItemData[EItem_ID.values().length];
            Array<XmlReader.Element> items = root.getChildrenByName("item");
            for (int i = 0; i < items.size; i++) {
                XmlReader.Element item = items.get(i);
                EItem_ID id = EItem_ID.valueOf(item.getAttribute("id"));
                mItemList[id.ordinal()] = new KeyItemData(id, item.getIntAttribute("cost"));
            }
            return this;
        } catch (SerializationException e) {
            // A missing or malformed file is rethrown as a SAXException, like the other loaders.
            throw new SAXException(e);
        }
    }

    public KeyItemData[] getItemList() {
        return mItemList;
    }
}
