/* Stand-in for ExoPlayer's subtitle cue consumer under the name the app's code uses. */
package subtitle;

public interface CueOutput {
}
