package velnetec.android.vlcmobileremote.model;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.ads.Eg;

import sorting.BrowseItemComparator;
import app.observers.ObserverList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VlcFileBrowser {
    /**
     * Matched against a file name's lower-cased suffix including the dot, so "Film.MKV" checks
     * ".mkv"; ".srt" is in the list so subtitle files pass the filter and are then retyped.
     */
    public final List<String> mediaExtensions = Arrays.asList(".asf",".wmv",".asf",".wmv",".au",".avi",".flv",".mov",".mp4",".ogm",".ogg",".mkv",".mka",".ts",".mpg",".mpg",".mp3",".mp2",".nsc",".nsv",".nut",".ra",".ram",".rm",".rv",".rmbv",".a52",".dts",".aac",".flac",".dv",".vid",".tta",".tac",".ty",".wav",".dts",".wma",".xa",".dat",".iso",".m3u",".pls",".wpl",".m4v",".xspf",".webm",".rmvb",".m3u8",".rar",".m4a",".3gp",".srt");
    /**
     * Already in query form with the scheme URL-encoded; the constructor replaces it with the
     * server's start path when one is configured.
     */
    public String rootUri = "uri=file%3A%2F%2F%2F";
    /**
     * Set by parseBrowseResponse when the derived folder path is at most three characters, e.g.
     * "C:" or "".
     */
    public boolean atRoot = false;
    public int browseDepth = 0;
    public boolean loading = false;
    public final ObserverList requestQueue = new ObserverList(8);
    public final ObserverList responseQueue = new ObserverList(8);
    public final ObserverList queue = responseQueue;
    public BrowseItem currentItem = new BrowseItem();
    /**
     * The constructor sets this to the inverse of show_all_files_key; that key defaults to true,
     * giving false, so it stays true only when preferences are unavailable.
     */
    public boolean hideNonMedia = true;
    /**
     * parseBrowseResponse only appends to this list and never clears it.
     */
    public final ArrayList<BrowseItem> items = new ArrayList<>();

    public VlcFileBrowser() {
        if (ActiveServer.currentServer.getStartPath() != null) {
            this.currentItem.path = ActiveServer.currentServer.getStartPath();
            rootUri = this.currentItem.path;
        } else {
            this.currentItem.path = rootUri;
        }
        if (VMRApplication.preferences != null)
            this.hideNonMedia = !((SharedPreferences) VMRApplication.preferences.c).getBoolean("show_all_files_key", true);
    }

    /**
     * Opens a GET with 5-second connect and read timeouts and reads the whole body as UTF-8. Any
     * failure, checked or not, leaves through sneakyThrow with its original type, so callers get
     * e.g. an IOException even though none is declared.
     */
    public static String httpGet(String urlStr) {
        try {
            StringBuilder sb =  new StringBuilder();
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            // The user name is left empty and only the password follows the colon, as basic auth
            // expects "user:password".
            String userCredentials = ":" + ActiveServer.currentServer.getPassword();
            String basicAuth = "Basic " + new String(Base64.encode(userCredentials.getBytes(), Base64.NO_WRAP));
            conn.setRequestProperty ("Authorization", basicAuth);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            BufferedReader in = null;
            try {
                in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
                int cp;
                // read() returns -1 at end of stream; each char read is appended as it comes.
                while ((cp = in.read()) != -1) {
                    try {
                        char c = (char) cp;
                        sb.append(c);
                    } catch (Exception e){
                        throw new IOException();
                    }
                }
                // The connection is dropped before returning; the reader is closed in the finally
                // block whether reading ends normally or throws.
                conn.disconnect();
                return sb.toString();
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the actual Throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)"; the call itself never
        // returns.
        throw (T) thrown;
    }

    public static String urlEncode(String input){
        try {
            // URLEncoder turns spaces into '+', which are swapped for %20, e.g. "My Song.mp3"
            // becomes "My%20Song.mp3"; if encoding fails the input is returned unencoded.
            return URLEncoder.encode(input, "UTF-8").replace("+", "%20");
        } catch (Exception e){
            return input;
        }
    }

    /**
     * A null file does nothing; otherwise the in_enqueue command runs in a CommandTask on a new
     * thread, so the call returns before the server answers.
     */
    public static void enqueue(final String file){
        if(file!=null) {
            String inputEncoded = urlEncode(file);
            final String command = "command=in_enqueue&input=" + inputEncoded;
            Thread enqueueThread = new Thread(new CommandTask(command));
            enqueueThread.start();
        }
    }

    /**
     * Same as enqueue but sends in_play; any exception while building or starting the thread is
     * swallowed.
     */
    public static void play(final String file){
        try {
            if(file!=null) {
                String inputEncoded = urlEncode(file);
                final String command = "command="+"in_play"+"&input=" + inputEncoded;
                new Thread(new CommandTask(command)).start();
            }
        } catch (Exception e){}
    }

    public final void requestUrl(final String url) {
        new Thread(new Eg(22, this, url, false)).start();
    }

    public final void browseTo(BrowseItem item, boolean bRaisePath) {
        try {
            String path = item.uri;
            if (bRaisePath) {
                path = urlEncode(path);
            }
            path = ActiveServer.browseUrl + "uri=" + path;
            if (!path.endsWith("/")) {
                path = path + "/";
                Log.d("updating", path);
            }
            requestUrl(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void browseRoot() {
        requestUrl(ActiveServer.browseUrl + "uri=file%3A%2F%2F%2F");
    }

    public static void parseBrowseResponse(VlcFileBrowser vlcFileBrowser, String str) {
        try {
            JSONArray elements = new JSONObject(str).optJSONArray("element");
            // An empty array appends a "\no data" marker to the current path instead of listing
            // anything; a missing array is null and ends up in the catch below.
            if (elements.length() <= 0) {
                vlcFileBrowser.currentItem.path = vlcFileBrowser.currentItem.path + "\\no data";
                return;
            }
            ArrayList parsedItems = new ArrayList();
            for (int i = 0; i < elements.length(); i++) {
                // Each element is parsed on its own, so one bad entry is skipped without losing
                // the others; optString gives "" for absent keys, so type and name are never null.
                try {
                    JSONObject element = elements.optJSONObject(i);
                    BrowseItem item = new BrowseItem();
                    item.type = element.optString("type");
                    item.path = element.optString("path");
                    item.name = element.optString("name");
                    item.uri = element.optString("uri");
                    item.creationTime = element.optLong("creation_time");
                    item.size = element.optLong("size");
                    parsedItems.add(item);
                } catch (Exception ignored) {}
            }
            boolean hideNonMedia = vlcFileBrowser.hideNonMedia;
            ArrayList<BrowseItem> browseItems = vlcFileBrowser.items;
            // Entries that are not of type "file", such as folders, always pass. Files with no dot
            // or an extension outside mediaExtensions are skipped by continue.
            if (hideNonMedia) {
                Iterator it = parsedItems.iterator();
                while (it.hasNext()) {
                    BrowseItem browseItem = (BrowseItem) it.next();
                    if (browseItem.type.equals("file")) {
                        int lastIndexOf = browseItem.name.lastIndexOf('.');
                        if (lastIndexOf == -1) {
                            continue;
                        } else {
                            String lowerCase = browseItem.name.substring(lastIndexOf).toLowerCase();
                            if (!vlcFileBrowser.mediaExtensions.contains(lowerCase)) {
                                continue;
                            } else if (lowerCase.equals(".srt")) {
                                browseItem.type = "subtitle";
                            }
                        }
                    }
                    browseItems.add(browseItem);
                }
            } else {
                Iterator it2 = parsedItems.iterator();
                while (it2.hasNext()) {
                    BrowseItem browseItem2 = (BrowseItem) it2.next();
                    if (browseItem2.type.equals("file")) {
                        // The extension keeps its dot and is compared in lower case, e.g. "Clip.SRT"
                        // gives ".srt" and becomes a subtitle.
                        int lastIndexOf2 = browseItem2.name.lastIndexOf('.');
                        if (lastIndexOf2 != -1 && browseItem2.name.substring(lastIndexOf2).toLowerCase().equals(".srt")) {
                            browseItem2.type = "subtitle";
                        }
                    }
                    browseItems.add(browseItem2);
                }
            }
            if (vlcFileBrowser.currentItem == null) {
                vlcFileBrowser.currentItem = new BrowseItem();
            }
            // The folder is derived from the first entry's path, e.g. "C:\Music\a.mp3" gives
            // "C:\Music" (atRoot false) and "C:\a.mp3" gives "C:" (atRoot true). atRoot is decided
            // before doubled separators are collapsed and a trailing separator is trimmed.
            if (browseItems.size() > 0) {
                // The parent folder is derived from the path of the first entry
                vlcFileBrowser.currentItem = new BrowseItem();
                vlcFileBrowser.currentItem.path = browseItems.get(0).path;
                Log.d("UpPath", vlcFileBrowser.currentItem.path);
                String separator = null;
                // A backslash is checked first, so a path holding both separators is split on "\".
                if (vlcFileBrowser.currentItem.path.contains("\\")) {
                    separator = "\\";
                } else if (vlcFileBrowser.currentItem.path.contains("/")) {
                    separator = "/";
                }
                if (separator != null) {
                    BrowseItem current = vlcFileBrowser.currentItem;
                    current.path = current.path.substring(0, current.path.lastIndexOf(separator));
                    vlcFileBrowser.atRoot = vlcFileBrowser.currentItem.path.length() <= 3;
                    current = vlcFileBrowser.currentItem;
                    current.path = current.path.replace(separator + separator, separator);
                    if (vlcFileBrowser.currentItem.path.endsWith(separator)) {
                        current = vlcFileBrowser.currentItem;
                        current.path = current.path.substring(0, current.path.length() - 1);
                        Log.d("UpPath", vlcFileBrowser.currentItem.path);
                    }
                } else {
                    // A path with no separator at all is shown as "Computer".
                    vlcFileBrowser.currentItem.path = "Computer";
                }
                Log.d("UpPath", vlcFileBrowser.currentItem.path);
                // Collections.sort is stable, so the second sort with mode 6 decides the final
                // order and the mode-5 order survives only among items it ranks equal.
                Comparator<BrowseItem> comparator = new BrowseItemComparator(5);
                Collections.sort(browseItems, comparator);
                comparator = new BrowseItemComparator(6);
                Collections.sort(browseItems, comparator);
                return;
            }
            // Reached when entries existed but all were filtered out; a marker is appended to the
            // current path.
            vlcFileBrowser.currentItem.path = vlcFileBrowser.currentItem.path + "\\lorem ipsum";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
