/*
 * The first four constants make up the lifecycle set used by SamplingEventFilter.
 */
package unnamed;

enum EventType {
    START, RESUME, PAUSE, STOP, CRASH, INSTALL, CUSTOM, PREDEFINED
}
