/*
 * Provides DEFAULT_INDEX, a shared integer constant that a static initializer fixes at zero.
 */
package app.core;

public abstract class DefaultValues extends ThemeBase {
	public static final int DEFAULT_INDEX;

	static {
		DEFAULT_INDEX = 0;
	}
}
