/*
 * Test-only stand-in for android-all's EGLContextImpl, whose constructor builds the native GLImpl.
 * EGL10.EGL_NO_CONTEXT is one of these; there is no GL under Robolectric, so getGL gives none.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
