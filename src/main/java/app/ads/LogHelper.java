package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import remote.PlaybackSettings;

/**
 * The status of VLC's current track, as the last status.json reply gave it (filled by
 * VlcPlaybackController.parseStatus). Values are kept as VLC sends them (strings), except the
 * rate. Some readers use other names for the same values (position = time, duration = length,
 * playbackState = state, currentTitle = appTitle = title, volumeText = volume); publish() copies
 * the values to them after each reply.
 *
 * The class also carries the small file helpers the font loading code uses (temp file, copy,
 * memory-map).
 */
public final class LogHelper {
    public static final String DEFAULT_TITLE = "now playing";

    public static String title = DEFAULT_TITLE;
    public static String time = "0";
    public static String length = "0";
    public static String volume = "0";
    public static String state = "stopped";
    public static String album = "";
    public static String artist = "";
    public static String random = "false";
    public static String loop = "false";
    public static String repeat = "false";
    public static String fullscreen = "false";
    /** Shuffle / repeat-one as the watch and notification name them (= random / repeat). */
    public static String shuffle = "false";
    public static String repeatOne = "false";
    public static double rate = 1.0d;
    /** VLC 2.2 or later (its status carries the newer fields and commands). */
    public static boolean newApi = false;
    /** Subtitles can be added to the playing item (needs the newer VLC). */
    public static boolean enabled = false;
    public static Bitmap coverArt;

    // ---- the same values under the names other readers use ----
    public static String position = "0";
    public static String duration = "0";
    public static String playbackState = "stopped";
    public static String currentTitle = DEFAULT_TITLE;
    public static String appTitle = DEFAULT_TITLE;
    public static String volumeText = "0";

    private LogHelper() {
    }

    /** Copies the values to the other names after a status reply. */
    public static void publish() {
        position = time;
        duration = length;
        playbackState = state;
        currentTitle = title;
        appTitle = title;
        volumeText = volume;
        shuffle = random;
        repeatOne = repeat;
        enabled = newApi;
    }

    /** Back to "nothing playing" (on disconnect). */
    public static void reset() {
        title = DEFAULT_TITLE;
        time = "0";
        length = "0";
        volume = "0";
        state = "stopped";
        album = "";
        artist = "";
        random = "false";
        loop = "false";
        repeat = "false";
        fullscreen = "false";
        rate = 1.0d;
        coverArt = null;
        publish();
    }

    /** Asks the playback controller for a status reply now. */
    public static void requestStatus() {
        PlaybackSettings.DEFAULT.scheduleStatusPoll();
    }

    /** The status polls gave up: the track state is no longer known. */
    public static void onConnectionLost() {
        Log.d("VLCMRemote", "connection lost");
        reset();
    }

    // ---- file helpers for font loading ----

    /** A new empty file in the cache folder, or null. */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /** Copies the stream into the file; false on failure. */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("LogHelper", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(policy);
        }
    }

    /** Copies a raw resource into the file; false on failure. */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return copyStreamToFile(file, in);
        } finally {
            closeQuietly(in);
        }
    }

    /** Memory-maps the content at the uri read-only, or null. */
    public static MappedByteBuffer q(Context context, Uri uri) {
        try {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (pfd == null) {
                return null;
            }
            try {
                FileInputStream in = new FileInputStream(pfd.getFileDescriptor());
                try {
                    FileChannel channel = in.getChannel();
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                } finally {
                    in.close();
                }
            } finally {
                pfd.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
