package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Orange silhouette shader for flashes: texels are drawn in plain orange with their own alpha.
 */
public final class ColorOrangeShader {
    private static ShaderProgram mShader;

    private ColorOrangeShader() {
    }

    public static void init() {
        mShader = StaticShader.compileColor(1f, 0.5f, 0f, "ColorOrangeShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }
}
