/*
 * Loads a TextureAtlas through an AssetManager in three steps that share the atlasData field.
 * getDependencies parses the atlas file and declares each page's texture as a dependency with that
 * page's own settings. Once the manager has loaded those textures, loadAsync attaches each Texture
 * to its page, and loadSync builds the atlas from the filled data. Because atlasData holds one
 * file's parse, those calls must run in that order for one file at a time.
 */
package dratalor.evocreo.util.AsyncTask;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class TextureAtlasLoader extends AsynchronousAssetLoader<TextureAtlas, TextureAtlasLoader.TextureAtlasParameter>{
    /**
     * Set by getDependencies and read by both load steps; it holds only the most recently parsed
     * atlas.
     */
    TextureAtlas.TextureAtlasData atlasData;

    public TextureAtlasLoader (FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync (AssetManager manager, String fileName, FileHandle file, TextureAtlasParameter parameter) {
        for (TextureAtlas.TextureAtlasData.Page page : atlasData.getPages())
            page.texture = manager.get(page.textureFile.path().replaceAll("\\\\","/"), Texture.class);
    }

    @Override
    public TextureAtlas loadSync (AssetManager manager, String fileName, FileHandle atlasFile, TextureAtlasParameter parameter) {
        return new TextureAtlas(atlasData);
    }

    @Override
    public Array<AssetDescriptor> getDependencies (String fileName, FileHandle atlasFile, TextureAtlasParameter parameter) {
        FileHandle dir = atlasFile.parent();
        // With no parameter, the atlas is parsed unflipped.
        if (parameter != null)
            atlasData = new TextureAtlas.TextureAtlasData(atlasFile, dir, parameter.flip);
        else
            atlasData = new TextureAtlas.TextureAtlasData(atlasFile, dir, false);

        Array<AssetDescriptor> dependencies = new Array();
        for (TextureAtlas.TextureAtlasData.Page page : atlasData.getPages()) {
            // Each page's texture is requested with its own format, mipmap flag and filters, so
            // pages of one atlas can load with different settings.
            TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
            params.format = page.format;
            params.genMipMaps = page.useMipMaps;
            params.minFilter = page.minFilter;
            params.magFilter = page.magFilter;
            dependencies.add(new AssetDescriptor(page.textureFile, Texture.class, params));
        }
        return dependencies;
    }

    /**
     * Passed to AssetManager.load to choose vertical flipping; flip defaults to false.
     */
    public static class TextureAtlasParameter extends AssetLoaderParameters<TextureAtlas> {
        /** whether to flip the texture atlas **/
        public boolean flip = false;

        public TextureAtlasParameter () {
        }

        /** @param flip whether to flip the texture atlas **/
        public TextureAtlasParameter (boolean flip) {
            this.flip = flip;
        }
    }
}
