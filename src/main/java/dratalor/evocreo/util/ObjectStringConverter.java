package dratalor.evocreo.util;

import com.badlogic.gdx.utils.Base64Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Stores Serializable values in Preferences as text: Java serialisation, then Base64. The reading
 * side casts the result back to the type that was written.
 */
public final class ObjectStringConverter {

    private ObjectStringConverter() {
    }

    /**
     * Serialises pObject to a Base64 string; null if it cannot be serialised.
     */
    public static String objectToString(Serializable pObject) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(pObject);
            out.close();
            return new String(Base64Coder.encode(bytes.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads back a value written by objectToString; null if the text is not such a value.
     */
    public static Object stringToObject(String pString) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64Coder.decode(pString)));
            Object result = in.readObject();
            in.close();
            return result;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
