/*
 * Keeps a browse listing of a remote media player in step with what the UI shows. connect builds a
 * static TcpClient from ActiveServer.currentServer, starts a Task thread and posts reconnectTask,
 * and responses come back through onMessage. onMessage picks one of four parsers by the
 * libraryMode, upnpMode and playlistMode flags. Each parser refills items through the recursive
 * addItemsFrom, and syncItems then copies items into displayedItems, sets
 * ConnectionListAdapter.currentItemIndex and notifies listener. The client, connecting and
 * isRootListing are static, so they are shared by every instance.
 */
package velnetec.android.vlcmobileremote.model;

import workers.Task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.observers.ObserverList;
import app.core.HttpResponse;
import app.remote2.PlaylistPoller;
import app.ui.ConnectionListAdapter;
import remote.PlaybackSettings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PlaylistManager implements ConnectionListener {
    /**
     * Static, so one connection is shared across instances; disconnect closes it and sets it back
     * to null.
     */
    public static TcpClient client;
    /**
     * Bound to the looper of the thread that constructs the manager; connect and disconnect both
     * clear every callback pending on it.
     */
    public final Handler handler;
    public static boolean connecting;
    /**
     * Set by syncItems when it rebuilt a root listing whose size changed, the only rebuild path
     * that does not notify by itself; onMessage sends that notification.
     */
    public boolean pendingRefresh = false;
    /**
     * Guards syncItems against a nested call while its root-listing block is running.
     */
    public boolean refreshing = false;
    /**
     * Makes onMessage drop a 200 response that arrives while another is still being handled.
     */
    public boolean handlingMessage = false;
    /**
     * While true, syncItems returns at once and displayedItems keeps its last contents.
     */
    public boolean refreshFrozen = false;
    /**
     * Set true by parseRootListing and false by the other three parsers; it chooses which path
     * syncItems takes.
     */
    public static boolean isRootListing = true;
    /**
     * These three flags are reset and then set by parseRootListing when the matching top-level
     * section has at least one child.
     */
    public boolean hasMediaLibrary = false;
    public boolean hasUpnpEntries = false;
    public boolean hasOtherSources = false;
    /**
     * onMessage checks the mode flags in this order: library, then UPnP, then playlist; when none
     * is set it parses the root listing.
     */
    public boolean libraryMode = false;
    public boolean upnpMode = false;
    public boolean playlistMode = false;
    public final ArrayList<ServerConfig> items= new ArrayList<>();
    /**
     * The same list object as items, not a copy, so a change through either name shows in both.
     */
    public final ArrayList<ServerConfig> entries = items;
    public final ArrayList<ServerConfig> displayedItems= new ArrayList<>();
    /**
     * Observers told whenever displayedItems has been updated.
     */
    public final ObserverList listener= new ObserverList(8);
    /**
     * Counts consecutive failures in onMessage; a parsed response resets it to 0.
     */
    public int failedAttempts=0;

    public final PlaylistPoller reconnectTask = new PlaylistPoller(this, 0);

    public PlaylistManager(){
        this.handler = new Handler();
    }

    /**
     * The id is parsed as an integer, so a non-numeric id throws NumberFormatException, and ids of
     * 0 or below send no command.
     */
    public static void deleteItem(String id) {
        if (Integer.parseInt(id) > 0)
            PlaybackSettings.DEFAULT.sendCommand("command=pl_delete&id=" + id);
    }

    @Override
    public final void onDisconnected() {
        // Posts to the main looper rather than to handler, so the kind 1 PlaylistPoller runs on
        // the UI thread whichever thread reported the disconnect.
        new Handler(Looper.getMainLooper()).post(new PlaylistPoller(this, 1));
    }

    public final void connect() {
        try{
            Log.d("Playlist","Connecting " + failedAttempts);
            connecting = true;
            // The port is parsed from its stored string; a non-numeric port throws here and lands
            // in the catch, which disconnects and resets connecting.
            client = new TcpClient(ActiveServer.currentServer.getHost(),Integer.parseInt(ActiveServer.currentServer.getPort()), ActiveServer.currentServer.getPath(), this);
            Task task = new Task(6);
            Thread threadConnect = new Thread(task);
            threadConnect.start();
            if (handler != null) {
                // Removes every pending callback and message first, so repeated connect calls do
                // not stack copies of reconnectTask; a delay of 0 runs it on the handler's next
                // turn.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(reconnectTask, 0);
            }
        }catch (Exception e){
            e.printStackTrace();
            disconnect();
        }
    }
    @Override
    public final void onConnected() {
        Log.d("Playlist","Connected");
    }
    /**
     * Takes items only from the first child, chosen by position and not by name, and for the other
     * children only records whether the named sections have entries. Example: children [first node
     * with 3 songs, Media Library with 0 children, Universal Plug'n'Play with 2] give 3 items,
     * hasMediaLibrary false and hasUpnpEntries true.
     */
    public final void parseRootListing(String response_body) {

        try {
            JSONObject rootObject = new JSONObject(response_body);
            // optJSONArray returns null when children is missing; the length call below then
            // throws, leaving items cleared and the flags reset before the outer catch logs it.
            JSONArray rootArray = rootObject.optJSONArray("children");
            items.clear();
            isRootListing = true;
            hasMediaLibrary = false;
            hasUpnpEntries = false;
            hasOtherSources = false;
            Log.d("Playlist", Integer.toString(rootArray.length()));
            for (int i = 0; i < rootArray.length(); i++) // For all children
            {
                // Each row has its own try, so a row without a children array is skipped and the
                // loop continues.
                try {
                    JSONObject row = rootArray.optJSONObject(i);
                    if(i==0){
                        addItemsFrom(row);
                    }else if(row.optString("name").equals("Media Library")){
                        boolean hasChildren = row.optJSONArray("children").length()>0;
                        if(hasChildren) {
                            hasMediaLibrary = true;
                        }
                    }else if(row.optString("name").equals("Universal Plug'n'Play")){
                        boolean hasChildren = row.optJSONArray("children").length()>0;
                        if(hasChildren) {
                            hasUpnpEntries = true;
                        }
                    }else{
                        boolean hasChildren = row.optJSONArray("children").length()>0;
                        if(hasChildren) {
                            hasOtherSources = true;
                        }
                    }
                } catch (Exception e) {
                    // Catch error on the row
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike parseRootListing, this merges items from every top-level child except those named
     * Playlist, Media Library and Universal Plug'n'Play into one flat list.
     */
    public final void parsePlaylistItems(String response_body){
        try {
            JSONObject rootObject = new JSONObject(response_body);
            JSONArray rootArray = rootObject.optJSONArray("children");
            items.clear();
            isRootListing = false;
            for (int i = 0; i < rootArray.length(); i++) // For all children
            {
                try {
                    JSONObject row = rootArray.optJSONObject(i);
                    if(!row.optString("name").equals("Playlist") && !row.optString("name").equals("Media Library") && !row.optString("name").equals("Universal Plug'n'Play"))
                        addItemsFrom(row);
                } catch (Exception e) {
                    // Catch error on the row
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Collects only from the first child named Universal Plug'n'Play and stops there; if no child
     * matches, items stays empty.
     */
    public final void parseUpnpEntries(String response_body){
        try {
            JSONObject rootObject = new JSONObject(response_body);
            JSONArray rootArray = rootObject.optJSONArray("children");
            items.clear();
            isRootListing = false;
            for (int i = 0; i < rootArray.length(); i++) // For all children
            {
                try {
                    JSONObject row = rootArray.optJSONObject(i);
                    if(row.optString("name").equals("Universal Plug'n'Play")){
                        addItemsFrom(row);
                        break;
                    }
                } catch (Exception e) {
                    // Catch error on the row
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same pattern as parseUpnpEntries, but for the first child named Media Library.
     */
    public final void parseMediaLibrary(String response_body){
        try {
            JSONObject rootObject = new JSONObject(response_body);
            JSONArray rootArray = rootObject.optJSONArray("children");
            items.clear();
            isRootListing = false;
            for (int i = 0; i < rootArray.length(); i++) // For all children
            {
                try {
                    JSONObject row = rootArray.optJSONObject(i);
                    if(row.optString("name").equals("Media Library")){
                        addItemsFrom(row);
                        break;
                    }
                } catch (Exception e) {
                    // Catch error on the row
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Entries without a uri are folders; their children are collected recursively
    public final void addItemsFrom(JSONObject importedObject) {
        // A row with no children makes this null, so length throws; the exception goes up to the
        // caller's per-row try, which skips that row.
        JSONArray children = importedObject.optJSONArray("children");
        for (int j = 0; j < children.length(); j++) {
            try {
                JSONObject rowInChild = children.optJSONObject(j);
                // isNull is also true when uri is absent, so such a row is treated as a folder and
                // its children are flattened into items.
                if (!rowInChild.isNull("uri")) {
                    ServerConfig item = new ServerConfig();
                    // This placeholder is overwritten below: the row's current field ends up in
                    // both token and status, as an empty string when the field is missing.
                    item.token = "not current";
                    item.name = rowInChild.optString("name");
                    // The entry's uri is stored in password and its id in host.
                    item.password = rowInChild.optString("uri");
                    String duration = rowInChild.optString("duration");
                    item.host = rowInChild.optString("id");
                    item.token = item.status = rowInChild.optString("current");
                    items.add(item);
                } else {
                    addItemsFrom(rowInChild);
                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public final void onMessage(HttpResponse message) {
        try{
            Log.d("Playlist","messageReceivedServer");
            // Any status other than 200 disconnects at once, without counting toward
            // failedAttempts.
            if(message.statusCode==200) {
                if(handlingMessage){
                    return;
                }
                handlingMessage=true;
                String responseBody = message.body;
                // Parsed only as a check: an invalid body throws here before any parser clears
                // items, and counts as a failed attempt.
                new JSONObject(responseBody);
                if (libraryMode) {
                    parseMediaLibrary(responseBody);
                } else if (upnpMode) {
                    parseUpnpEntries(responseBody);
                } else if (playlistMode) {
                    parsePlaylistItems(responseBody);
                } else {
                    parseRootListing(responseBody);
                }
                failedAttempts = 0;
                syncItems();
                if(pendingRefresh){
                    listener.notifyObservers();
                }
            }else{
                disconnect();
            }
        }catch (Exception e){
            Log.d("Playlist","Exception");
            failedAttempts++;
            // Two consecutive failures disconnect: a first bad body leaves the count at 1 and
            // keeps the connection, and a second raises it to 2 and disconnects.
            if(failedAttempts>=2){
                disconnect();
            }
            e.printStackTrace();
        }
        // Reached after both the success path and the catch, so a failure does not block later
        // messages.
        handlingMessage=false;

    }
    public final void disconnect() {
        Log.d("Playlist","Stop");
        connecting = false;
        // Also cancels a reconnectTask still pending from connect.
        handler.removeCallbacksAndMessages(null);
        if (client != null) {
            client.close("");
            client = null;
        }
    }

    /**
     * Copies items and points currentItemIndex at the last entry whose token is "current", or 0 if
     * none. A null token throws here.
     */
    public final void updateDisplayedItems(){
        displayedItems.clear();
        ConnectionListAdapter.currentItemIndex = 0;
        for (ServerConfig entry : items) {
            displayedItems.add(entry);
            if (entry.token.equals("current")) {
                // indexOf gives the first element that compares equal, which is this loop's own
                // position unless an earlier element also compares equal.
                ConnectionListAdapter.currentItemIndex = items.indexOf(entry);
            }
        }
        // Notifies every time, even when the copy is identical to what was shown before.
        listener.notifyObservers();
    }
    /**
     * Non-root listings are always copied and notified. The root listing is compared first, so
     * observers hear about it only when its size or a token has changed, or when it is empty.
     */
    public final void syncItems(){
        if (refreshFrozen) {
            return;
        }
        if (!isRootListing) {
            updateDisplayedItems();
            return;
        }
        // A nested call made while this block runs returns without doing anything.
        if (!refreshing){
            refreshing = true;
            pendingRefresh=false;
            boolean changed = false;
            if (items.size() > 0) {
                // Example: 5 items against 3 displayed rebuilds the copy without notifying and
                // sets pendingRefresh; 5 against 5 goes to the token comparison instead.
                if (items.size() != displayedItems.size()) {
                    displayedItems.clear();
                    pendingRefresh = true;
                    ConnectionListAdapter.currentItemIndex = 0;
                    for (ServerConfig entry : items) {
                        displayedItems.add(entry);
                        if (entry.token.equals("current")) {
                            ConnectionListAdapter.currentItemIndex = items.indexOf(entry);
                        }
                    }
                } else {
                    // Compares tokens position by position, so a reordering that leaves each
                    // position's token unchanged does not count as a change.
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            if (!(items.get(i).token.equals(displayedItems.get(i).token))) {
                                changed = true;
                            }
                        } catch (IndexOutOfBoundsException e) {

                        }
                    }
                    if (changed) {
                        updateDisplayedItems();
                    }
                }
            } else {
                // An empty root listing clears the display and notifies right away, resetting
                // refreshing before the early return.
                displayedItems.clear();
                refreshing = false;
                listener.notifyObservers();
                return;
            }
            refreshing = false;
        }
    }
}
