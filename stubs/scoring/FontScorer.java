/* Stand-in for AndroidX TypefaceCompat's font style extractor under the name the app's code uses. */
package scoring;

public final class FontScorer {
    public final int kind;

    public FontScorer(int kind) {
        this.kind = kind;
    }

    public int getWeight(Object font) {
        return 400;
    }

    public boolean isItalic(Object font) {
        return false;
    }
}
