/*
 * Downloads the server's current cover art on a background thread and publishes it through the
 * static LogHelper.coverArt field, which NotificationBuilder.updateCoverArt reads. onPreExecute
 * clears that field and the fetching flag on PlaybackSettings.DEFAULT. doInBackground then
 * downloads and scales the image. onPostExecute sets both PlaybackSettings.DEFAULT flags once the
 * work has ended.
 */
package app.remote2;

import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import remote.PlaybackSettings;

import app.ads.LogHelper;

public final class CoverArtTask extends AsyncTask {
  /**
   * The request always goes to ActiveServer.artUrl, and the argument only gates the call: a null
   * argument returns null without any request. A non-200 response also returns null. Any failure
   * is rethrown as a bare IOException, including a body that does not decode, whose null bitmap
   * then fails when it is measured.
   */
  public static Bitmap downloadBitmap(String str) throws IOException {
    InputStream inputStream = null;
    Bitmap bitmap = null;
    if (str == null) {
      return null;
    }
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(ActiveServer.artUrl).openConnection();
      connection.setReadTimeout(5000);
      connection.setConnectTimeout(5000);
      // Basic authentication with an empty user name and the server password. Flag 2 is
      // Base64.NO_WRAP, which keeps line breaks out of the header value.
      connection.setRequestProperty("Authorization", "Basic " + new String(Base64.encode((":" + ActiveServer.currentServer.getPassword()).getBytes(), 2)));
      connection.setRequestMethod("GET");
      connection.setDoInput(true);
      connection.connect();
      if (connection.getResponseCode() == 200) {
        inputStream = connection.getInputStream();
        Bitmap decoded = BitmapFactory.decodeStream(inputStream);
        int width = decoded.getWidth();
        int height = decoded.getHeight();
        Matrix matrix = new Matrix();
        // scale the cover art to 100 x 100
        matrix.postScale(100.0f / width, 100.0f / height);
        // The two factors are independent, so the aspect ratio is not kept: a 300 x 200 image gets
        // factors 0.333 and 0.5 and comes out 100 x 100.
        bitmap = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, false);
      } else {
        inputStream = null;
      }
    } catch (Exception e) {
      Log.d("Img Download Exception", e.getMessage());
      throw new IOException();
    } finally {
      if (inputStream != null) {
        inputStream.close();
      }
    }
    return bitmap;
  }

  @Override // android.os.AsyncTask
  public final Object doInBackground(Object[] params) {
    try {
      Bitmap bitmap = downloadBitmap(ActiveServer.artUrl);
      // A null result leaves coverArt as onPreExecute cleared it, so the notification falls back
      // to the logo.
      if (bitmap != null) {
        LogHelper.coverArt = bitmap;
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogHelper.coverArt = null;
      PlaybackSettings.DEFAULT.fetchFailed = true;
    }
    return null;
  }

  @Override // android.os.AsyncTask
  public final void onPostExecute(Object result) {
    VlcPlaybackController playbackController = PlaybackSettings.DEFAULT;
    playbackController.fetching = true;
    playbackController.fetchFailed = true;
  }

  @Override // android.os.AsyncTask
  public final void onPreExecute() {
    super.onPreExecute();
    PlaybackSettings.DEFAULT.fetching = false;
    LogHelper.coverArt = null;
  }
}
