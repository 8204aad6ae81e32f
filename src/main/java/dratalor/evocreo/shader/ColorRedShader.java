package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Red silhouette shader for flashes: texels are drawn in plain red with their own alpha.
 */
public final class ColorRedShader {
    private static ShaderProgram mShader;

    private ColorRedShader() {
    }

    public static void init() {
        mShader = StaticShader.compileColor(1f, 0f, 0f, "ColorRedShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }
}
