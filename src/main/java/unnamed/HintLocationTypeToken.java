/*
 * Gson type token for a map from each hint to its Vector2 position on each map; subclassing keeps
 * the nested generic types so Gson can build them.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.util.TMXCrawler;

import java.util.HashMap;

public class HintLocationTypeToken extends TypeToken<HashMap<EHint, HashMap<EMap_ID, Vector2>>> {
   final TMXCrawler crawler;

   public HintLocationTypeToken(TMXCrawler crawler) {
      this.crawler = crawler;
   }
}
