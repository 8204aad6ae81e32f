package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * White silhouette shader for flashes: texels are drawn in plain white with their own alpha.
 */
public final class ColorWhiteShader {
    private static ShaderProgram mShader;

    private ColorWhiteShader() {
    }

    public static void init() {
        mShader = StaticShader.compileColor(1f, 1f, 1f, "ColorWhiteShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }
}
