/*
 * Polls a VLC status URL and copies each JSON reply into the static fields of CurrentTrack.
 * startRemote resets the connection flags and forces an immediate poll. The updateRemote runnable
 * then reposts itself on timeHandler every remoteUpdateIntervel milliseconds and starts a
 * background download whenever isBusy is false. Each finished poll fires dataDownloaded and
 * remoteTick for listeners. Failed polls raise counter, and the third consecutive failure fires
 * vlcNotFoundError and calls stopRemote, which removes the pending runnable so polling ends.
 */
package velnetec.android.vlcmobileremote.handlers;

import velnetec.android.vlcmobileremote.events.Initiater;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.VLC;

import android.os.Handler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public abstract class CurrentTrackHandler extends VLCCurrentTrackDownloadDataHandler
{
	/**
	 * Delay in milliseconds passed to postDelayed between polls.
	 */
	static int remoteUpdateIntervel = 950;

	public static void setRemoteUpdateIntervalToDouble()
	{
		remoteUpdateIntervel = 2000;
	}

	public static void setRemoteUpdateIntervalToDefault()
	{
		remoteUpdateIntervel = 950;
	}

	public static Initiater remoteStarted = new Initiater();
	public static Initiater remoteStopped = new Initiater();
	public static Initiater remoteTick = new Initiater();
	public static Initiater vlcNotFoundError = new Initiater();

	/**
	 * Consecutive failed polls; reset to zero by a successful parse and by startRemote.
	 */
	static int counter = 0;
	static int maxTimeToTryToConnect = 3;

	public static boolean isConnecting = false;
	public static boolean isConnectionSuccessful = false; // can become false if the user stops vlc remote while it is still connecting or the connection timedout
	public static boolean hasConnected = false;  // can become false if connected and vlc goes offline.

	public static boolean isRemoteRunning = false;
	public static boolean isBusy = false;

	public static boolean shouldUpdateWear = true;

	public static boolean hasTitleChanged = false;

	public static boolean isDownloadingAA = false;
	public static boolean hasAADownloaded = false;
	static String currentPlayingFileName = "";
	static String currentVLCState = "";
	static String currentVLCVolume = "";

	public static Initiater dataDownloaded = new Initiater();

	/**
	 * Built during class initialisation, so it binds to the Looper of the thread that first loads
	 * this class.
	 */
	private static Handler timeHandler = new Handler();

	private static Runnable updateRemote = new Runnable()
	{
		public void run()
		{

			/**
			 * the only place to run data downloads. If isBusy is true, skip this round and postDelayed again
			 * */
			if (!isBusy)
			{
				// download data
				String url = VLC.ConnectedVLCServer.statusUrl;

				isBusy = true;
				CurrentTrackHandler.getData(url);
			}

			// Reposts even while a download is still running, so a slow reply only skips rounds
			// and never stops the loop.
			timeHandler.postDelayed(this, remoteUpdateIntervel);
		}
	};

	public static void updateNow()
	{
		if (timeHandler != null)
		{
			setRemoteUpdateIntervalToDefault();
			// Removing the pending post first keeps a single polling chain; without it each call
			// would add another self-reposting runnable.
			timeHandler.removeCallbacks(updateRemote);
			timeHandler.postDelayed(updateRemote, 0);
		}

	}

	public static void startRemote()
	{
		counter = 0;
		isConnecting = true;
		hasConnected = false;
		isConnectionSuccessful = false;
		isRemoteRunning = true;

		isDownloadingAA = false;
		// Empty strings ensure the first successful parse counts as a title, state and volume
		// change.
		currentPlayingFileName = "";
		currentVLCState = "";
		currentVLCVolume = "";

		remoteStarted.update();

		updateNow();
	}

	public static void stopRemote()
	{
		isRemoteRunning = false;
		remoteStopped.update();
		isConnecting = false;
		hasConnected = false;
		isConnectionSuccessful = false;

		CurrentTrack.setToDefault();

		timeHandler.removeCallbacks(updateRemote);

	}

	/**
	 * Runs the download and parse on a new thread. Any exception from either lands in the catch,
	 * so a malformed reply counts as a failed poll just like a network error. The finally clause
	 * still runs after the catch returns, so isBusy is always cleared.
	 */
	private static void getData(final String url)
	{

		final Thread t = new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
					isBusy = true;

					String temp = downloadData(url);

					if (isRemoteRunning)
					{
						readAndParseJSON(temp);
						dataDownloaded.update();
					}
				}
				catch (Exception e1)
				{
					counter++;

					// Example: first failure leaves hasConnected as it was; the second sets it
					// false; the third reaches maxTimeToTryToConnect.
					if (counter >= 2)
					{
						hasConnected = false;
					}

					isConnecting = true;

					if (counter >= maxTimeToTryToConnect)
					{
						isConnecting = false;
						isConnectionSuccessful = false;

						// Equality rather than >= makes the error and stop happen once, even if a
						// later in-flight failure pushes counter past 3.
						if (counter == maxTimeToTryToConnect)
						{
							vlcNotFoundError.update();
							CurrentTrack.setToDefault();
							dataDownloaded.update();

							stopRemote();
						}
					}

					e1.printStackTrace();
					return;
				}
				finally
				{
					if (isRemoteRunning)
						remoteTick.update();

					isBusy = false;
				}

			}
		});
		t.start();
	}

	private static void readAndParseJSON(String in)
	{
		JSONObject reader, information;
		DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US)); // to change playback rate to 1 decimal place

		if (isRemoteRunning)
		{
			try
			{

                /*
				 * Check if VLC version is at least 2.2
                */

				reader = new JSONObject(in);

				// Reads the first three characters of the version, e.g. "2.2.8" gives 2.2 and sets
				// the flag. A version shorter than three characters throws and fails the poll.
				if (Double.parseDouble(reader.optString("version").substring(0, 3)) >= 2.2) CurrentTrack.islatestVersionVLC = true;

				CurrentTrack.time = reader.optString("time");
				CurrentTrack.length = reader.optString("length");

				// Example: "361" sets isLengthier, "360" clears it; a non-integer length throws.
				if (Integer.parseInt(CurrentTrack.length) > 360) CurrentTrack.isLengthier = true;
				else
					CurrentTrack.isLengthier = false;

				CurrentTrack.volume = reader.optString("volume");
				CurrentTrack.state = reader.optString("state");
				CurrentTrack.random = reader.optString("random");
				CurrentTrack.loop = reader.optString("loop");
				CurrentTrack.repeat = reader.optString("repeat");
				CurrentTrack.fullscreen = reader.optString("fullscreen");
				CurrentTrack.audiodelay = reader.optString("audiodelay");
				CurrentTrack.subtitledelay = reader.optString("subtitledelay");
				CurrentTrack.playbackrate = Double.parseDouble(reader.optString("rate"));

				// One-decimal rounding, e.g. 1.333 becomes 1.3. Locale.US forces a '.' separator
				// so Double.valueOf can parse the text.
				CurrentTrack.playbackrate = Double.valueOf(df.format(CurrentTrack.playbackrate));

				information = reader.optJSONObject("information");

				if (information != null)
				{
					// A missing category or meta object throws here and fails the poll.
					JSONObject meta = information.optJSONObject("category").optJSONObject("meta");
					CurrentTrack.title = meta.optString("filename");
					CurrentTrack.album = meta.optString("album");
					CurrentTrack.artist = meta.optString("artist");
				}
				else
				{
					CurrentTrack.title = "Now Playing";
					CurrentTrack.album = "Album";
					CurrentTrack.artist = "Artist";
				}

				if (new String(CurrentTrack.album).equals(""))
				{
					CurrentTrack.album = "Unknown Album";
				}
				if (new String(CurrentTrack.artist).equals(""))
				{
					CurrentTrack.artist = "Unknown Artist";
				}

				// Album art is requested only when the filename differs from the last one seen.
				if (!currentPlayingFileName.equals(CurrentTrack.title))
				{
					currentPlayingFileName = CurrentTrack.title;

					hasTitleChanged = true;

					shouldUpdateWear = true;

					// title changed: fetch the album art for the new track
					if (VLC.ConnectedVLCServer.albumArtUrl != null)
						new VLCDownloadAlbumArtHandler().execute();
				}

				if (!currentVLCState.equals(CurrentTrack.state) || !currentVLCVolume.equals(CurrentTrack.volume))
				{
					currentPlayingFileName = CurrentTrack.title;
					currentVLCState = CurrentTrack.state;
					currentVLCVolume = CurrentTrack.volume;
					shouldUpdateWear = true;
				}

				isConnecting = false;
				hasConnected = true;

				// Only a fully parsed reply reaches this point, so counter counts consecutive
				// failures.
				counter = 0; // if connected, set counter to zero
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

	}

}
