/*
 * Reads the bundled link item XML once into one LinkItemData per item,
 * indexed by EItem_ID ordinal, so the array has one slot per constant and items missing from
 * the file stay null. Format:
 *
 * <items>
 *   <item id="LINK" cost="200" capture="LINK" power="1" element="FIRE" elementpower="2"/>
 * </items>
 *
 * capture is LINK, PORT or FLUX (default LINK), power defaults to 1, element to NONE and
 * elementpower to power.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;

import org.xml.sax.SAXException;

public class LinkItemLoader {
    public static final String DATA_FILE = "data/LinkItemData.xml";

    private LinkItemData[] mItemList;

    public LinkItemLoader() {
    }

    public LinkItemLoader loadItems() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(DATA_FILE));
            mItemList = new LinkItemData[EItem_ID.values().length];
            Array<XmlReader.Element> items = root.getChildrenByName("item");
            for (int i = 0; i < items.size; i++) {
                XmlReader.Element item = items.get(i);
                EItem_ID id = EItem_ID.valueOf(item.getAttribute("id"));
                mItemList[id.ordinal()] = new LinkItemData(id, item.getIntAttribute("cost"),
                        LinkItemData.ECaptureType.valueOf(item.getAttribute("capture", "LINK")),
                        item.getFloatAttribute("power", 1f),
                        EElements.valueOf(item.getAttribute("element", "NONE")),
                        item.getFloatAttribute("elementpower", item.getFloatAttribute("power", 1f)));
            }
            return this;
        } catch (SerializationException e) {
            // A missing or malformed file is rethrown as a SAXException, like the other loaders.
            throw new SAXException(e);
        }
    }

    public LinkItemData[] getItemList() {
        return mItemList;
    }
}
