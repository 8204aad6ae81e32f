package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Purple silhouette shader for flashes: texels are drawn in plain purple with their own alpha.
 */
public final class ColorPurpleShader {
    private static ShaderProgram mShader;

    private ColorPurpleShader() {
    }

    public static void init() {
        mShader = StaticShader.compileColor(0.6f, 0f, 1f, "ColorPurpleShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }
}
