/*
 * The contents of a cloud snapshot: a map of named JSON strings. It is stored as JSON itself.
 */
package dratalor.evocreo.util.multiplayer;

import java.util.HashMap;

public class CloudData {

    public HashMap<String, String> cloudData;

    public CloudData(HashMap<String, String> pCloudData) {
        this.cloudData = pCloudData;
    }
}
