/*
 * Static helpers for formatting reminder times and weekday bitmasks, normalising calendars,
 * fetching and unpacking the image archive, posting the repeat-words notification, labelling
 * special playlists, hashing, validating email and converting times. The image path runs from
 * downloadFile, or from an asset, file path or content URI, into unzip, which either stores the
 * archive whole or extracts it into Consts.PATH_TO_IMAGES depending on Consts.Secure.TYPE. The
 * only mutable shared state is the downloadInProgress flag, which downloadFile sets and which only
 * setDownloadInProgress changes afterwards.
 */
package ru.fenranor.lingo;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;

import ru.fenranor.lingo.common.clients.image.picasso.ZipFileHandler;
import ru.fenranor.lingo.lesson_main.LessonMainActivity;
import ru.fenranor.lingo.model.Consts;

import rx.Observable;
import rx.functions.Func0;

public class Utils {
  public static Gson gson = new GsonBuilder()
          .excludeFieldsWithoutExposeAnnotation()
          .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
          .disableHtmlEscaping()
          .create();
  private static final String USER_AGENT = "Mozilla/5.0";
  private static boolean downloadInProgress = false;

  public static String getRemindTime(int hour, int minute) {
    // -1 in either part marks an unset reminder, so nothing is shown.
    if (hour == -1 || minute == -1) {
      return "";
    }

    // The hour is not zero-padded but the minute is: (9, 5) gives "9:05".
    return String.format("%01d:%02d", hour, minute);
  }

  public static String daysToText(Context context, int days) {
    if (days == 0) {
      return "";
    }

    // 127 is all seven day bits set (1+2+4+...+64).
    if (days == 127) {
      return context.getResources().getString(R.string.every_day);
    }

    List<String> list = new ArrayList<>();
    for (int day = 0; day < 7; day++) {
      // Each set bit selects the name at the same index in daysOfWeekRemind: days = 5 has bits 1
      // and 4, so indices 0 and 2 are joined with ", ".
      if ((getDayOfWeek(day) & days) > 0) {
        list.add(context.getResources().getStringArray(R.array.daysOfWeekRemind)[day]);
      }
    }

    return String.format(context.getString(R.string.every), TextUtils.join(", ", list));
  }

  public static int getDayOfWeek(int id) {
    // Maps a day index to its bit, 1 << id, so days can be combined in one int mask.
    switch (id) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 4;
      case 3:
        return 8;
      case 4:
        return 16;
      case 5:
        return 32;
      case 6:
        return 64;
      default:
        throw new IllegalArgumentException("Day id must be in (0..6)");
    }
  }

  /**
   * Mutates and returns the same Calendar; both HOUR and HOUR_OF_DAY are cleared so that neither
   * can still drive the resolved time of day.
   */
  public static Calendar getMidnight(Calendar calendar) {
    calendar.clear(Calendar.HOUR);
    calendar.clear(Calendar.HOUR_OF_DAY);
    calendar.clear(Calendar.MINUTE);
    calendar.clear(Calendar.SECOND);
    calendar.clear(Calendar.MILLISECOND);
    // a still-set AM_PM would otherwise turn afternoon times into noon
    calendar.clear(Calendar.AM_PM);

    return calendar;
  }

  public static int getDayOfWeek(Calendar calendar) {
    int day = calendar.get(Calendar.DAY_OF_WEEK);
    int firstDay = calendar.getFirstDayOfWeek(); //in locale Russia first day is Monday, in USA -- Sunday

    if (firstDay == Calendar.MONDAY) {
      // Calendar numbers Sunday 1 to Saturday 7; for Monday-first weeks this renumbers Monday 2 to
      // 1 and Sunday 1 to 7.
      return day != 1 ? day - 1 : 7;
    }

    return day;
  }

  public static long downloadFile(Context context, String url) {
    // Returns -1 without enqueuing while a download is flagged, so repeated calls start only one
    // transfer.
    if (downloadInProgress) {
      return -1;
    }

    Log.d("UpdateRoutine", "downloadFile: " + url);
    // The flag is set before enqueuing and stays set until setDownloadInProgress(false) is called.
    setDownloadInProgress(true);
    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    Uri Download_Uri = Uri.parse(url);

    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

    request.addRequestHeader("User-Agent", USER_AGENT);
    request.addRequestHeader("Connection", "keep-alive");

    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
            | DownloadManager.Request.NETWORK_MOBILE);
    request.setAllowedOverRoaming(false);

    request.setTitle("Lingo Update");
    // Saved as images.zip in the app's external Downloads folder; roaming is disallowed above.
    request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "images.zip");

    // The returned id is the DownloadManager handle for this request.
    return downloadManager.enqueue(request);
  }

  public static boolean unpackZipFromAssets(Context context) {
    try {
      // Opening the asset is the only failure caught here; unzip handles its own read errors.
      return Utils.unzip(context.getAssets().open("simages.zip"));
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    return false;
  }

  public static Observable<Boolean> unpackZipFileObservable(final String zipFileString) {
    // defer postpones the unpack until subscription, so it runs on the subscribing scheduler and
    // runs again for each subscriber.
    return Observable.defer(new Func0<Observable<Boolean>>() {
      @Override
      public Observable<Boolean> call() {
        return Observable.just(Utils.unpackZipFile(zipFileString));
      }
    });
  }

  public static Observable<Boolean> unpackZipFileObservable(final Uri fileUri,
                                                            final Context context) {
    return Observable.defer(new Func0<Observable<Boolean>>() {
      @Override
      public Observable<Boolean> call() {
        return Observable.just(Utils.unpackZipFile(fileUri, context));
      }
    });
  }

  public static boolean unpackZipFile(Uri zipFileURI, Context context) {
    try {
      return Utils.unzip(context.getContentResolver().openInputStream(zipFileURI));
    } catch (IOException ex) {
      ex.printStackTrace();
    }


    return false;
  }

  public static boolean unpackZipFile(String zipFile) {
    try {
      // Opening as ZipFile throws for a file that is not a valid archive, so such files return
      // false before extraction starts.
      ZipFile zipFile1 = new ZipFile(zipFile);
      System.out.println(zipFile1.size());
      return Utils.unzip(new FileInputStream(zipFile));
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    return false;
  }

  public static boolean unzip(InputStream inputStream) {
    switch (Consts.Secure.TYPE) {
      // In ZIP mode the archive is copied unextracted to the file ZipFileHandler supplies; every
      // other mode extracts with renaming and headers.
      case ZIP:
        File destinationFile = ZipFileHandler.getFile();
        try {
          FileUtils.copyInputStreamToFile(inputStream, destinationFile);
          return true;
        } catch (IOException e) {
          e.printStackTrace();
          return false;
        }
      default:
        return unzip(inputStream, true);
    }
  }

  public static String getSecureName(String name){
    // Every ".jpg" or ".png" occurrence becomes ".sext": "cat.png" gives "cat.sext".
    return name.contains(".jpg") || name.contains(".png")?
            name.replace(".jpg", ".sext").replace(".png", ".sext"):
            name;
  }

  public static boolean unzip(InputStream inputStream, boolean isSecure) {
    Log.d("UpdateRoutine", "unzip");
    File dir = new File(Consts.PATH_TO_IMAGES);

    // mkdirs returns false when the folder already exists, so only a missing non-directory is a
    // failure.
    if (!dir.mkdirs() && !dir.isDirectory()) {
      throw new RuntimeException("mkdir failed: unable to create dir:" + Consts.PATH_TO_IMAGES);
    }

    try {
      ZipInputStream zis =
              new ZipInputStream(new BufferedInputStream(inputStream));
      ZipEntry ze;
      int count;
      byte[] buffer = new byte[1024 * 100];
      String filename;
      String basePath = Consts.PATH_TO_IMAGES + "/";

      while ((ze = zis.getNextEntry()) != null) {
        Log.v("unzip", ze.getName());
        // Only file names are renamed; directory entries below keep their archive names.
        filename = isSecure ? getSecureName(ze.getName()) : ze.getName();
        Log.d("unzip", filename);

        if (ze.isDirectory()) {
          File directoryPathFile = resolveEntry(basePath, ze.getName());
          if (!directoryPathFile.mkdirs() && !directoryPathFile.isDirectory()) {
            throw new RuntimeException(String.format("mkdir failed: unable to create dir:%s %s",
                    basePath, ze.getName()));
          }
          continue;
        }

        // Existing files at the same path are overwritten.
        File filePath = resolveEntry(basePath, filename);
        FileOutputStream fout = new FileOutputStream(filePath);
        BufferedOutputStream bufferOut = new BufferedOutputStream(fout);
        if (isSecure) {
          // Secure files start with the 17-byte marker, followed by the entry's bytes unchanged.
          bufferOut.write("--secure_header--".getBytes(), 0, 17);
        }

        while ((count = zis.read(buffer)) != -1) {
          bufferOut.write(buffer, 0, count);
        }

        bufferOut.close();
        zis.closeEntry();
      }

      zis.close();
      return true;
    } catch (IOException e) {
      e.printStackTrace();
    }

    return false;
  }

  private static File resolveEntry(String basePath, String entryName) throws IOException {
    // Both paths are canonicalised so "..", "." and links are resolved before comparing.
    String baseCanonical = new File(basePath).getCanonicalPath();
    File target = new File(basePath + entryName);
    String targetCanonical = target.getCanonicalPath();
    // The trailing separator stops a sibling such as base "/x/images" accepting "/x/images2/a"; an
    // entry "../a" resolves outside and is rejected.
    String prefix = baseCanonical.endsWith(File.separator)
            ? baseCanonical : baseCanonical + File.separator;
    if (!targetCanonical.equals(baseCanonical) && !targetCanonical.startsWith(prefix)) {
      throw new IOException("Zip entry is outside of the target dir: " + entryName);
    }
    return target;
  }

  public static void showNotification(Context context, int wordsCount) {
    Intent notificationIntent = new Intent(context, LessonMainActivity.class);
    notificationIntent.setAction("Remind");
    notificationIntent.putExtra("SELECTED_PLAYLIST", -8);
    notificationIntent.putExtra("START_FROM_NOTIFICATION", true);
    // Reuses an existing LessonMainActivity on top instead of stacking another copy.
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so its extras
    // are fresh.
    PendingIntent intent = PendingIntent.getActivity(context, 0,
            notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    Notification.Builder builder =
            new Notification.Builder(context);
    builder.setContentIntent(intent).setSmallIcon(R.drawable.notification_icon)
            .setWhen(System.currentTimeMillis()).setAutoCancel(true)
            .setTicker(context.getString(R.string.need_to_repeat_notification))
            .setContentTitle(String.format(context.getString(R.string.need_to_repeat_notification), wordsCount));
    Notification notification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ?
            builder.build() : builder.getNotification();
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // The fixed id 1010 makes each new notification replace the previous one.
    notificationManager.notify(1010, notification);
  }

  public static String getTheme(int playlistId) {
    String theme = "";
    // Ids -1 to -12 name built-in playlists, -8 being the one showNotification opens; any other id
    // returns an empty string.
    switch (playlistId) {
      case -1:
        theme = String.format("%s %s", "All", "Unmarked");
        break;
      case -2:
        theme = "deleted";
        break;
      case -3:
        theme = String.format("%s %s", "All", "I know");
        break;
      case -4:
        theme = String.format("%s %s", "Today", "I know");
        break;
      case -5:
        theme = String.format("%s %s", "Yesterday", "I know");
        break;
      case -6:
        theme = String.format("%s %s", "This week", "I know");
        break;
      case -7:
        theme = String.format("%s %s", "Last week", "I know");
        break;
      case -8:
        theme = String.format("%s %s", "All", "Need to repeat");
        break;
      case -9:
        theme = String.format("%s %s", "Today", "Need to repeat");
        break;
      case -10:
        theme = String.format("%s %s", "Yesterday", "Need to repeat");
        break;
      case -11:
        theme = String.format("%s %s", "This week", "Need to repeat");
        break;
      case -12:
        theme = String.format("%s %s", "Last week", "Need to repeat");
        break;
    }
    return theme;
  }

  public static String md5(final String s) {
    try {
      // Create MD5 Hash
      MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
      digest.update(s.getBytes());
      byte messageDigest[] = digest.digest();

      // Create Hex String
      StringBuilder hexString = new StringBuilder();
      for (byte aMessageDigest : messageDigest) {
        // Masking with 0xFF turns negative bytes into 0 to 255, and padding keeps two digits, so
        // 0x0a yields "0a" and the result is 32 lowercase hex characters.
        String h = Integer.toHexString(0xFF & aMessageDigest);
        while (h.length() < 2)
          h = "0" + h;
        hexString.append(h);
      }
      return hexString.toString();

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static boolean isEmailValid(String email) {
    boolean isValid = false;

    String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(email);
    if (matcher.matches()) {
      isValid = true;
    }

    return isValid;
  }

  public static void setDownloadInProgress(boolean downloadInProgress) {
    Utils.downloadInProgress = downloadInProgress;
  }

  public static int dateSub(Date date1, Date date2) {
    // Positive when date2 is later than date1.
    return seconds(date2.getTime() - date1.getTime());
  }

  public static int timestamp(Date date) {
    return seconds(date.getTime());
  }

  public static int seconds(long millis) {
    // Rounds half up: 1500 ms gives 2 and -1500 ms gives -1; results beyond the int range wrap on
    // the cast.
    return (int) Math.round(millis / 1000d);
  }

  public static String numerical(int i) {
    DecimalFormatSymbols customSymbols = new DecimalFormatSymbols();
    customSymbols.setDecimalSeparator(',');
    customSymbols.setGroupingSeparator(' ');

    // The pattern has no fraction digits, so only the space grouping shows: 1234567 gives "1 234
    // 567".
    return new DecimalFormat("###,###", customSymbols).format(i);
  }

  public static Reader getReaderFromAssets(Context context, String name) throws IOException {
    // The caller owns the reader and must close it; bytes are decoded with the platform default
    // charset.
    return new BufferedReader(new InputStreamReader(context.getAssets().open(name)));
  }
}
