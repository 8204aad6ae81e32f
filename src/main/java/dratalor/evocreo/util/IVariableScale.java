package dratalor.evocreo.util;

/**
 * An actor whose scale follows the camera: updateScale re-applies Nearest.Scale after the viewport
 * or the scale setting changes.
 */
public interface IVariableScale {
    void updateScale();
}
