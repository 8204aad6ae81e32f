package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Green silhouette shader for flashes: texels are drawn in plain green with their own alpha.
 */
public final class ColorGreenShader {
    private static ShaderProgram mShader;

    private ColorGreenShader() {
    }

    public static void init() {
        mShader = StaticShader.compileColor(0f, 1f, 0f, "ColorGreenShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }
}
