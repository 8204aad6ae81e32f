package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Blue silhouette shader for flashes: texels are drawn in plain blue with their own alpha.
 */
public final class ColorBlueShader {
    private static ShaderProgram mShader;

    private ColorBlueShader() {
    }

    public static void init() {
        mShader = StaticShader.compileColor(0f, 0.4f, 1f, "ColorBlueShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }
}
