package dratalor.evocreo.shader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * The shared shader that world tiles, menu backgrounds and shaded images are drawn with: a plain
 * textured, vertex-coloured pass with the SpriteBatch attribute and uniform names. The colour
 * shaders of this package reuse its vertex stage.
 */
public final class StaticShader {
    static final String VERTEX = "attribute vec4 " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
            + "attribute vec4 " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
            + "attribute vec2 " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
            + "uniform mat4 u_projTrans;\n"
            + "varying vec4 v_color;\n"
            + "varying vec2 v_texCoords;\n"
            + "void main() {\n"
            + "    v_color = " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
            + "    v_color.a = v_color.a * (255.0 / 254.0);\n"
            + "    v_texCoords = " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
            + "    gl_Position = u_projTrans * " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
            + "}\n";

    static final String FRAGMENT_HEADER = "#ifdef GL_ES\n"
            + "precision mediump float;\n"
            + "#endif\n"
            + "varying vec4 v_color;\n"
            + "varying vec2 v_texCoords;\n"
            + "uniform sampler2D u_texture;\n";

    private static final String FRAGMENT = FRAGMENT_HEADER
            + "void main() {\n"
            + "    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n"
            + "}\n";

    private static ShaderProgram mShader;

    private StaticShader() {
    }

    public static void init() {
        mShader = compile(FRAGMENT, "StaticShader");
    }

    public static ShaderProgram getShader() {
        return mShader;
    }

    /**
     * Builds a program from the shared vertex stage and pFragment, logging the compiler output
     * when it does not compile.
     */
    static ShaderProgram compile(String pFragment, String pTag) {
        ShaderProgram shader = new ShaderProgram(VERTEX, pFragment);
        if (!shader.isCompiled()) {
            Gdx.app.error(pTag, "Shader did not compile: " + shader.getLog());
        }
        return shader;
    }

    /**
     * A silhouette shader: every drawn texel takes the given colour and keeps its own alpha times
     * the batch alpha.
     */
    static ShaderProgram compileColor(float pRed, float pGreen, float pBlue, String pTag) {
        return compile(FRAGMENT_HEADER
                + "void main() {\n"
                + "    float alpha = v_color.a * texture2D(u_texture, v_texCoords).a;\n"
                + "    gl_FragColor = vec4(" + pRed + ", " + pGreen + ", " + pBlue + ", alpha);\n"
                + "}\n", pTag);
    }
}
