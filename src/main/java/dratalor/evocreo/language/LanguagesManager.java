package dratalor.evocreo.language;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ELanguage;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Properties;

/**
 * Serves the localized strings keyed by LanguageResources. Each language's table is
 * language/<ELanguage>.properties (UTF-8), read on first use; a key missing there is taken from the
 * English table, and a key in neither gives null. The language is the saved option when the
 * manager is built; a changed language applies after a restart.
 */
public class LanguagesManager {
    private static final String DIR = "language/";
    private static final String FORBIDDEN_PREFIX = "Forbidden_";

    private final EnumMap<ELanguage, Properties> mTables = new EnumMap<ELanguage, Properties>(ELanguage.class);
    private final ELanguage mLanguage;

    public LanguagesManager() {
        EvoCreoMain main = EvoCreoMain.context;
        if (main != null && main.mSaveManager != null && main.mSaveManager.LANGUAGE_ENABLED != null) {
            mLanguage = main.mSaveManager.LANGUAGE_ENABLED;
        } else {
            mLanguage = ELanguage.ENGLISH;
        }
    }

    public ELanguage getLanguage() {
        return mLanguage;
    }

    public String getString(String pKey) {
        return getString(pKey, mLanguage);
    }

    public String getString(String pKey, ELanguage pLanguage) {
        String value = getTable(pLanguage).getProperty(pKey);
        if (value == null && pLanguage != ELanguage.ENGLISH) {
            value = getTable(ELanguage.ENGLISH).getProperty(pKey);
        }
        return value;
    }

    /**
     * The words user names may not contain: the texts of every Forbidden_ key of
     * LanguageResources that has a text.
     */
    public ArrayList<String> getForbiddenList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Field field : LanguageResources.class.getDeclaredFields()) {
            if (field.getName().startsWith(FORBIDDEN_PREFIX)) {
                try {
                    String word = getString((String) field.get(null));
                    if (word != null) {
                        list.add(word);
                    }
                } catch (IllegalAccessException e) {
                    // every key of LanguageResources is public
                }
            }
        }
        return list;
    }

    private Properties getTable(ELanguage pLanguage) {
        Properties table = mTables.get(pLanguage);
        if (table == null) {
            table = new Properties();
            FileHandle file = Gdx.files.internal(DIR + pLanguage.name() + ".properties");
            if (file.exists()) {
                try (Reader reader = new InputStreamReader(file.read(), StandardCharsets.UTF_8)) {
                    table.load(reader);
                } catch (IOException e) {
                    Gdx.app.error("LanguagesManager", "Could not read " + file.path(), e);
                }
            }
            mTables.put(pLanguage, table);
        }
        return table;
    }
}
