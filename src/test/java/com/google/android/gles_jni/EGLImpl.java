/*
 * Test-only stand-in for Android's native EGL (android-all's EGLImpl needs libandroid_runtime, which
 * Robolectric doesn't load). It comes before android-all on the test class path, so that
 * AndroidApplication.onCreate can ask for a GL ES 2 configuration: it offers one (RGB 888, no
 * alpha, 16-bit depth) and makes no surface or context, since Robolectric gives libGDX no GL
 * surface anyway.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Reports success for initialisation and configuration queries but creates no context or surface.
 * Every create call returns the EGL10 "no" constant, and eglMakeCurrent, eglSwapBuffers,
 * eglCopyBuffers and the query calls return false. Display and config arguments are ignored
 * throughout.
 */
public class EGLImpl implements EGL10 {
    /**
     * The single configuration handed out. Every choose or get call returns this same object, so
     * any config the caller later passes back is this one.
     */
    private static final EGLConfig CONFIG = new EGLConfig() {
    };

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        // A null or empty array is a count-only query; the count is still written. numConfig must
        // have at least one slot, since it is written unconditionally.
        if (configs != null && configSize > 0) {
            configs[0] = CONFIG;
        }
        // The count is always 1, whatever attributes were asked for or how large configs is.
        numConfig[0] = 1;
        return true;
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
        // No attribute list is passed, so the full config list is the same single config.
        return eglChooseConfig(display, null, configs, configSize, numConfig);
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        // RGB sizes read 8 and depth reads 16. Alpha, stencil and any other attribute read 0, so
        // the config is RGB 888 with no alpha and a 16-bit depth buffer.
        switch (attribute) {
            case EGL_RED_SIZE:
            case EGL_GREEN_SIZE:
            case EGL_BLUE_SIZE:
                value[0] = 8;
                break;
            case EGL_DEPTH_SIZE:
                value[0] = 16;
                break;
            default:
                value[0] = 0;
        }
        return true;
    }

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        // A new display object with handle 1 is made on each call.
        return new EGLDisplayImpl(1);
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        // Version 1.4 is written only when the array has room for both numbers; a null or short
        // array still returns true.
        if (majorMinor != null && majorMinor.length >= 2) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Override
    public int eglGetError() {
        // Success is reported even after a call in this class returned false, such as
        // eglMakeCurrent.
        return EGL_SUCCESS;
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        return false;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        // No context is ever made, so a caller checking against EGL_NO_CONTEXT sees creation fail.
        return EGL_NO_CONTEXT;
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
        return EGL_NO_SURFACE;
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
        return EGL_NO_SURFACE;
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
        // No window surface is made, so nothing can be made current or swapped below.
        return EGL_NO_SURFACE;
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        return EGL_NO_CONTEXT;
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        return EGL_NO_DISPLAY;
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readdraw) {
        return EGL_NO_SURFACE;
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        // With no surface or context, binding always fails.
        return false;
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        return false;
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        // Every query string is empty, so a caller finds no extensions.
        return "";
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        return false;
    }

    @Override
    public boolean eglReleaseThread() {
        return true;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        // Nothing is drawn, so a swap always fails.
        return false;
    }

    @Override
    public boolean eglWaitGL() {
        return true;
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }
}
