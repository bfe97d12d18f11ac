/*
 * Empty abstract base that implements InputHandler; concrete subclasses supply its methods.
 */
package app.base;

import app.handler.InputHandler;

public abstract class BaseInputHandler implements InputHandler {
}
