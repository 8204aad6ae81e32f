package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Yellow silhouette shader for flashes: texels are drawn in plain yellow with their own alpha.
 */
public final class ColorYellowShader {
    private static ShaderProgram mShader;

    private ColorYellowShader() {
    }

    public static void init() {
        mShader = StaticShader.compileColor(1f, 1f, 0f, "ColorYellowShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }
}
