/*
 * Fetches a folder listing from the connected VLC server as JSON, turns it into sorted BrowseItem
 * entries in bItems and works out the parent folder in currentPathItem for back navigation.
 * getData runs the download on background threads, lets only one request run at a time through
 * isBusy, fires requestSent before the work and responseRecieved once it ends, and retries once
 * after a failed download. readAndParseJSON fills bItems from the reply and hides unsupported
 * files when showAllFiles is off. Listeners should read bItems and currentPathItem after
 * responseRecieved fires, because the next request clears the list.
 */
package velnetec.android.vlcmobileremote.handlers;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.events.Initiator;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.VLC;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BrowseHandler_VLCHost extends VLCDownloadDataHandler {

    final static String DEBUG_TAG = "BrowseHandler_VLCHost";

    /**
     * Counts failed downloads in a row; a successful parse resets it to zero.
     */
    int counter =0;
    protected final String drivesPath;
    protected boolean isEndOfBackButtonPath;
    volatile boolean isBusy;
    protected String defaultpath="uri=file%3A%2F%2F%2F";
    public Initiator requestSent = new Initiator();
    public Initiator responseRecieved = new Initiator();
    public BrowseItem currentPathItem =new BrowseItem();
    public boolean showAllFiles=true;
    public List<BrowseItem> bItems =new ArrayList<>();

    /**
     * Starts in the server's home folder when one is reported, otherwise at drivesPath;
     * showAllFiles comes from VMRApplication.SH only when that is set.
     */
    public BrowseHandler_VLCHost(){
        isBusy=false;
        drivesPath="uri=file%3A%2F%2F%2F";
        isEndOfBackButtonPath=false;

        if(VLC.ConnectedVLCServer.vlcServer.getHomeFolderPath()!=null)
        {
            currentPathItem.path = VLC.ConnectedVLCServer.vlcServer.getHomeFolderPath();
            defaultpath=currentPathItem.path;
        }
        else
            currentPathItem.path = drivesPath;

        if(VMRApplication.SH!=null)
            showAllFiles = VMRApplication.SH.getShowAllFilesValue();
    }
    /**
     * Null or empty paths are ignored, so the current default is kept.
     */
    public void setDefaultPath(String path){
        if (path != null && !path.equals("")){
            defaultpath = path;
        }
    }
    protected void getData(final String url) {

        // The outer thread does the busy check, so the caller only starts a thread and never waits
        // on the lock.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The test and the set happen under one lock, so two calls made at the same moment
                // cannot both start a request.
                synchronized (BrowseHandler_VLCHost.this) {
                    if(isBusy)
                        return;

                    isBusy =true;
                }

                requestSent.update();
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // The list is cleared before downloading, so a failed request leaves it
                        // empty rather than stale.
                        bItems.clear();
                        boolean retry = false;
                        try {
                            Log.d(DEBUG_TAG, url);
                            String JSon = downloadData(url);
                            if (JSon != null) {
                                readAndParseJSON(JSon);
                                counter = 0;
                            }
                        }catch(Exception ex) {
                            // On a first failure the counter goes from 0 to 1 and a retry follows;
                            // if that fails too it reaches 2 and no further retry is made.
                            counter++;
                            if (counter < 2)
                                retry = true;
                        }
                        finally {

                            Log.d(DEBUG_TAG,"Fragment");
                            responseRecieved.update();
                            // isBusy must be cleared before the retry, or the recursive getData
                            // would see the flag still set and return at once.
                            isBusy =false;
                            if (retry)
                                getData(url);

                        }
                    }
                }).start();
            }
        }).start();

    }


    /**
     * Lowercase extensions with the leading dot, matched against the text from a file name's last
     * dot, so "Movie.MKV" gives ".mkv".
     */
    final List<String> vlcSupportedFileExtensions =
            Arrays.asList(".asf", ".wmv", ".asf", ".wmv", ".au", ".avi", ".flv", ".mov",
                    ".mp4", ".ogm", ".ogg", ".mkv", ".mka", ".ts", ".mpg", ".mpg", ".mp3",
                    ".mp2", ".nsc", ".nsv", ".nut", ".ra", ".ram", ".rm", ".rv", ".rmbv",
                    ".a52", ".dts", ".aac", ".flac", ".dv", ".vid", ".tta", ".tac", ".ty",
                    ".wav", ".dts", ".wma", ".xa", ".dat", ".iso", ".m3u", ".pls",
                    ".wpl", ".m4v", ".xspf", ".webm", ".rmvb", ".m3u8", ".rar", ".m4a",
                    ".3gp", ".srt");
    private void readAndParseJSON(String in) {

        try {

            JSONObject reader = new JSONObject(in);
            JSONArray element = reader.optJSONArray("element");

            if (element.length()>0){
                //convert element object to array;
                List<BrowseItem> bItemsTmp =new ArrayList<>();

                for (int i =0 ; i<element.length();i++){
                    // An entry that fails to read is skipped; missing keys become "" or 0 through
                    // the opt getters.
                    try {
                        JSONObject object = element.optJSONObject(i);
                        BrowseItem item = new BrowseItem();
                        item.type = object.optString("type");
                        item.path = object.optString("path");
                        item.name = object.optString("name");
                        item.uri = object.optString("uri");
                        item.creationTime = object.optLong("creation_time");
                        item.size = object.optLong("size");
                        bItemsTmp.add(item);
                    } catch (Exception ex) {
                    }
                }//end of for

                //filter array items.


                if(!showAllFiles) {

                    // With filtering on, directories and other non-file types are always kept, but
                    // files are kept only with a listed extension, so a name with no dot is
                    // dropped.
                    for (BrowseItem item : bItemsTmp) {
                        if (item.type.equals("file")) {
                            int pos = item.name.lastIndexOf('.');
                            if (pos != -1) {
                                String fileExt = item.name.substring(pos).toLowerCase();
                                if (vlcSupportedFileExtensions.contains(fileExt)) {
                                    if(fileExt.equals(".srt"))
                                        item.type ="subtitle";
                                    bItems.add(item);
                                }
                            }
                        } else {
                            bItems.add(item);
                        }
                    }
                }else
                {
                    // Every item is kept here; only .srt files are relabelled "subtitle".
                    for (BrowseItem item : bItemsTmp) {
                        if (item.type.equals("file")) {
                            int pos = item.name.lastIndexOf('.');
                            if (pos != -1) {
                                String fileExt = item.name.substring(pos).toLowerCase();
                                if(fileExt.equals(".srt"))
                                    item.type ="subtitle";
                            }
                        }
                        bItems.add(item);

                    }
                }


                if (currentPathItem ==null)
                    currentPathItem=new BrowseItem();

                // The parent path comes from the first item's path: "/home/user/song.mp3" is cut
                // at its last "/" to "/home/user".
                if(bItems.size()>0)
                {
                    currentPathItem = new BrowseItem();
                    currentPathItem.path = bItems.get(0).path;
                    Log.d("UpPath",currentPathItem.path);

                    String slash=null;
                    // A backslash is checked first, so any path containing one is split on
                    // backslashes even if it also contains "/".
                    if(currentPathItem.path.contains("\\"))
                        slash= "\\";
                    else if(currentPathItem.path.contains("/"))
                        slash= "/";

                    if(slash!=null) {
                        currentPathItem.path = currentPathItem.path.substring(0, currentPathItem.path.lastIndexOf(slash));

                        // Measured before doubled separators are collapsed; "C:\a.mp3" leaves
                        // "C:", length 2, which marks the top of the back path.
                        isEndOfBackButtonPath = currentPathItem.path.length() <= 3;

                        currentPathItem.path = currentPathItem.path.replace(slash+slash,slash);

                        if(currentPathItem.path.endsWith(slash)) {
                            currentPathItem.path = currentPathItem.path.substring(0, currentPathItem.path.length() - 1);
                            Log.d("UpPath",currentPathItem.path);
                        }
                    }else
                        currentPathItem.path = "Computer";
                    Log.d("UpPath",currentPathItem.path);

                    // Collections.sort is stable, so sorting by name and then by type groups items
                    // by type with names still in order inside each group.
                    Collections.sort(bItems, ( item1,  item2 ) -> item1.name.compareToIgnoreCase(item2.name));
                    Collections.sort(bItems, ( item1,  item2 ) -> item1.type.compareToIgnoreCase(item2.type));

                }else
                    currentPathItem.path +="\\lorem ipsum";

            }else
                currentPathItem.path += "\\no data";


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
