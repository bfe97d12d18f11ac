/* Stand-in for a Play asset-pack internal class under the name the code uses. */
package com.google.android.play.core.assetpacks;

public class bs {
}
