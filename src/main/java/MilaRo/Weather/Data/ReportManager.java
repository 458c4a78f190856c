/*
 * Holds one pending weather incident report in static fields, turns it into a JSON object saved as
 * report.json beside an optional photo.jpeg in a reports folder under the caches folder, and
 * uploads both through DeaddropService. A new send stamps a GUID and the current UTC date, builds
 * and writes the files, then uploads. An existing send first reloads the saved JSON and photo.
 * Upload results go to a SendCompletion, which removes the files on success, broadcasts the
 * status-changed notification and calls the caller's callback. Only the folder and file paths are
 * guarded by lockStatic; the report fields are plain statics.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;
import $DelegateRes_com.ralridor.weather$$;

import MitaNex.Elements.RTL.Binary;
import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.DateTime;
import MitaNex.Elements.RTL.Encoding;
import MitaNex.Elements.RTL.File;
import MitaNex.Elements.RTL.Folder;
import MitaNex.Elements.RTL.Guid;
import MitaNex.Elements.RTL.JsonArray;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.RTL.JsonStringValue;
import MitaNex.Elements.RTL.Path;
import MitaNex.Elements.System.Tuple2;
import MitaNex.Quantum.Client.DeaddropService;

import Swift.Array;
import Swift.Dictionary;

import android.graphics.Bitmap;

import com.ralridor.weather.LoginFragment;

import java.io.Closeable;
import java.util.Calendar;

public class ReportManager {

    public static final String incidentReportingIntroText = "On this page, you can report weather incidents to the local weather department. Incidents with location information will be visible to all users with anonymized location and data.";
    public static final String incidentReportingCheckAllThatApplyText = "Please check all options that apply:";

    private static String incidentType;
    private static Calendar reportDate;
    private static String reportID;
    private static String reportName;
    private static String text;
    /**
     * Each entry becomes one string in the JSON Flags array; a null array is treated as empty when
     * the report is built.
     */
    private static Array<String> flags = new Array<>();
    /**
     * Only when this is true does buildReport add a Location object, and then latitude, longitude
     * and altitude are written even if some of them are null.
     */
    private static boolean sendLocation = false;
    private static Double latitude;
    private static Double longitude;
    private static Double altitude;
    /**
     * When non-null, buildReport writes it as photo.jpeg and beginSend uploads it after the JSON
     * succeeds.
     */
    private static Bitmap photo;

    /**
     * Set by buildReport or loadReport and cleared by cleanReport; gethasReport reports a pending
     * report exactly when this is non-null.
     */
    static JsonNode json;

    /**
     * Volatile so that the check outside the lock sees the flag set by another thread inside it,
     * which the double-checked pattern below relies on.
     */
    private static volatile boolean reportFolderInitialized;
    private static String reportFolder;

    // Lazily created under lockStatic.
    static String getreportFolder() {
        // Fast path skips the lock once initialized; the second check inside the lock stops two
        // racing threads from both creating the folder and assigning it.
        if (!reportFolderInitialized) {
            synchronized (lockStatic) {
                if (!reportFolderInitialized) {
                    var initValue = new weather$$<String>() {
                        @Override
                        public final String Invoke() {
                            // Creating the folder here means any later write to report.json or
                            // photo.jpeg can assume the directory is present.
                            var folder = Path.Combine(DataAccess.getcachesFolder(), "reports");
                            Folder.Create(folder, false);
                            return folder;
                        }
                    }.Invoke();
                    reportFolder = initValue;
                    reportFolderInitialized = true;
                }
            }
        }
        return reportFolder;
    }

    /**
     * Marks the value as initialized so the lazy path never replaces it; paths already cached by
     * getjsonFileName or getphotoFileName keep pointing into the old folder.
     */
    static void setreportFolder(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }

        synchronized (lockStatic) {
            reportFolder = value;
            reportFolderInitialized = true;
        }
    }
    private static volatile boolean jsonFileNameInitialized;
    private static String jsonFileName;

    static String getjsonFileName() {
        if (!jsonFileNameInitialized) {
            synchronized (lockStatic) {
                if (!jsonFileNameInitialized) {
                    // Derived from the folder on first use, giving for example
                    // <caches>/reports/report.json; the value is then fixed until setjsonFileName
                    // replaces it.
                    jsonFileName = Path.Combine(getreportFolder(), "report.json");
                    jsonFileNameInitialized = true;
                }
            }
        }
        return jsonFileName;
    }

    /**
     * Overrides the lazily derived path for good, since the flag is set as well.
     */
    static void setjsonFileName(String value) {
        synchronized (lockStatic) {
            jsonFileName = value;
            jsonFileNameInitialized = true;
        }
    }
    private static volatile boolean photoFileNameInitialized;
    private static String photoFileName;

    static String getphotoFileName() {
        if (!photoFileNameInitialized) {
            synchronized (lockStatic) {
                if (!photoFileNameInitialized) {
                    // Named photo.jpeg so it matches the "./photo.jpeg" entry buildReport puts in
                    // the JSON.
                    photoFileName = Path.Combine(getreportFolder(), "photo.jpeg");
                    photoFileNameInitialized = true;
                }
            }
        }
        return photoFileName;
    }

    static void setphotoFileName(String value) {
        synchronized (lockStatic) {
            photoFileName = value;
            photoFileNameInitialized = true;
        }
    }

    /**
     * Broadcast on the main thread when a send starts, when it finishes and when a report is
     * cleaned.
     */
    public final static String NOTIFICATION_REPORT_STATUS_CHANGED = "com.ralridor.weather.reports.statuschanged";

    /**
     * True from beginSend until SendCompletion.beginSendDone or cleanReport resets it; written
     * from upload callbacks without a lock.
     */
    static boolean currentlySending = false;

    public static void beginSendNewReport__callback(weather$$arg0$_<Boolean> callback) {
        reportDate = DateTime.getUtcNow();
        // Each new report gets a fresh GUID, so its upload names never collide with an earlier
        // report's.
        reportID = Guid.ToString__$mapped____(Guid.NewGuid(), 0, false);
        var dateString = reportDate != null ? DateTime.ToString__$mapped____(reportDate, "yyyyMMdd-HHmmss", null) : null;
        // The report name is the date formatted yyyyMMdd-HHmmss, a hyphen, then the GUID; it is
        // the base of both uploaded file names.
        reportName = MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(dateString, "-"), reportID);
        // buildReport must run before beginSend because the upload reads the json field and the
        // files it writes.
        buildReport();
        beginSend(callback);
    }

    /**
     * Rebuilds reportID and reportName from the saved JSON's ID and Date entries in the same
     * date-hyphen-ID form as a new report; if there is no saved JSON or it has no ID, nothing is
     * sent and the callback is not invoked.
     */
    public static void beginSendExistingReport__callback(weather$$arg0$_<Boolean> callback) {
        loadReport();
        if (json != null) {
            var idNode = json.getItem("ID");
            reportID = idNode == null ? null : idNode.getStringValue();
            var dateNode = json.getItem("Date");
            var dateString = dateNode == null ? null : dateNode.getStringValue();
            reportName = MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(dateString, "-"), reportID);
            if (!(MitaNex.Elements.RTL.String.op_Equality(reportID, null)))
                beginSend(callback);
        }
    }

    /**
     * Expects json to have been set by buildReport or loadReport; marks sending and broadcasts
     * before starting the upload so observers see the busy state at once.
     */
    private static void beginSend(weather$$arg0$_<Boolean> callback) {
        var completion = new SendCompletion();
        completion.callback = callback;
        currentlySending = true;
        BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_REPORT_STATUS_CHANGED, null, null, true);

        if (json != null) {
            // The JSON is uploaded first, then the photo when there is one, both named by the report.
            var requestData = new Binary(Encoding.GetBytes__$mapped____includeBOM(Encoding.getUTF8(), json.ToJsonString(0), false));
            try {
                // The JSON upload result alone completes the send when it failed or there is no
                // photo; otherwise the photo upload's result decides, so a success reported to the
                // caller means every present part was uploaded.
                DeaddropService.UploadFile(reportName + ".json", reportName + ".json", requestData, null, (success, error) -> {
                    if (!success || photo == null)
                        completion.beginSendDone(success, error);
                    else try {
                        // Encodes the photo field as it stands when the JSON upload finishes, not
                        // the photo.jpeg file on disk.
                        DeaddropService.UploadFile(reportName + ".jpeg", reportName + ".jpeg", __$Extension$BitmapImage.jpegData__$mapped(photo), null, (photoSuccess, photoError) -> completion.beginSendDone(photoSuccess, photoError));
                    } catch (Exception e) {
                        // An exception while starting the photo upload is reported as a failed
                        // send with the exception as its data.
                        completion.beginSendDone(false, e);
                    }
                });
            } catch (Exception e) {
                // An exception while starting the JSON upload is reported the same way, so the
                // completion runs on every path that reaches this try.
                completion.beginSendDone(false, e);
            }
        }
    }

    /**
     * Writes ID, Date, Type, Description, Flags, an optional Location, an optional Photo
     * reference, a Google user object and an App object, then saves report.json and syncs
     * photo.jpeg with the photo field.
     */
    static void buildReport() {
        json = new JsonObject();
        if (json == null)
            return;
        json.setItem("ID", JsonStringValue.op_Implicit(new JsonStringValue(reportID)));
        var dateString = reportDate == null ? null : DateTime.ToString__$mapped____(reportDate, "yyyyMMdd-HHmmss", null);
        // The date uses the same yyyyMMdd-HHmmss form that beginSendExistingReport later reads
        // back into the report name.
        json.setItem("Date", JsonStringValue.op_Implicit(JsonNode.Create(dateString)));
        json.setItem("Type", JsonStringValue.op_Implicit(JsonNode.Create(incidentType)));
        {
            var item = JsonNode.Create(text);
            json.setItem("Description", JsonStringValue.op_Implicit(item));
        }
        JsonArray flagArray = new JsonArray();
        // A null flags array falls back to an empty one, giving an empty Flags array rather than a
        // missing key.
        var enumerator = (flags == null ? new Array<String>() : flags).iterator();
        try {
            while (enumerator.hasNext())
                flagArray.Add(JsonNode.Create(enumerator.next()));
        } finally {
            // The iterator is closed in finally when it is Closeable, so it is released even if
            // adding a flag throws.
            if (enumerator instanceof Closeable) {
                try {
                    ((Closeable) enumerator).close();
                } catch (java.io.IOException e) {
                    // Lets the checked IOException from close() escape without a throws clause.
                    throw rethrow(e);
                }
            }
        }
        json.setItem("Flags", flagArray);
        if (sendLocation) {
            var location = new JsonObject();
            location.setItem("Latitude", JsonNode.Create(latitude));
            location.setItem("Longitude", JsonNode.Create(longitude));
            location.setItem("Altitude", JsonNode.Create(altitude));
            json.setItem("Location", location);
        }
        if (photo != null)
            json.setItem("Photo", JsonStringValue.op_Implicit(new JsonStringValue("./photo." + "jpeg")));
        var user = new JsonObject();
        var googleFirstName = LoginFragment.getuserFirstName();
        // The last name is only read when a first name exists, and Name is added only when both
        // are non-null; ID and Email are set either way, possibly with null values.
        var googleLastName = googleFirstName != null ? LoginFragment.getuserLastName() : null;
        if (googleFirstName != null && googleLastName != null)
            user.setItem("Name", String.format("%s %s", googleFirstName, googleLastName));
        user.setItem("ID", JsonStringValue.op_Implicit(JsonNode.Create(LoginFragment.getuserId())));
        user.setItem("Email", JsonStringValue.op_Implicit(JsonNode.Create(LoginFragment.getuserEmail())));
        json.setItem("Google", user);
        var app = new JsonObject();
        // OS is the device OS name and system version joined by one space.
        app.setItem("OS", JsonStringValue.op_Implicit(JsonNode.Create(MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(ErrorReporter.deviceOSName(), " "), ErrorReporter.deviceSystemVersion()))));
        app.setItem("version", JsonStringValue.op_Implicit(JsonNode.Create(ErrorReporter.getfullAppVersion())));
        json.setItem("App", app);
        MitaNex.Elements.RTL.__Global.Log("json: {0}", getjsonFileName());
        // The file is written before any upload, so an interrupted send can be retried later
        // through beginSendExistingReport.
        File.WriteText(getjsonFileName(), json.ToJsonString(0), null, false);
        // Copies the field once so the null check and the JPEG write use the same bitmap.
        Bitmap localPhoto = photo;
        if (localPhoto != null) {
            File.WriteBinary(getphotoFileName(), __$Extension$BitmapImage.jpegData__$mapped(localPhoto));
        } else {
            // Without a photo, any photo.jpeg left from an earlier report is deleted so loadReport
            // cannot pair it with this JSON.
            var photoFileName = getphotoFileName();
            // A null or empty path counts as not existing; otherwise the result is whether the
            // file is on disk.
            var photoFileExists = photoFileName == null ? null : (photoFileName != null ? photoFileName.length() : 0) != 0 && (Boolean) ((new java.io.File(photoFileName).exists()));
            if (photoFileExists != null ? (boolean) photoFileExists : false)
                File.Delete__$mapped(getphotoFileName());
        }
    }

    /**
     * Deletes report.json and photo.jpeg when present, clears json and photo and broadcasts; ID,
     * text, flags and location fields keep their values.
     */
    public static void cleanReport() {
        currentlySending = false;
        var photoFileName = getphotoFileName();
        var photoFileExists = photoFileName == null ? null : (photoFileName != null ? photoFileName.length() : 0) != 0 && (Boolean) ((new java.io.File(photoFileName).exists()));
        if (photoFileExists != null ? (boolean) photoFileExists : false)
            File.Delete__$mapped(getphotoFileName());
        var jsonFileName = getjsonFileName();
        var jsonFileExists = jsonFileName == null ? null : (jsonFileName != null ? jsonFileName.length() : 0) != 0 && (Boolean) ((new java.io.File(jsonFileName).exists()));
        if (jsonFileExists != null ? (boolean) jsonFileExists : false)
            File.Delete__$mapped(getjsonFileName());
        json = null;
        photo = null;
        // Same string as NOTIFICATION_REPORT_STATUS_CHANGED.
        BroadcastManager.submitBroadcast____object__data__syncToMainThread("com.ralridor.weather.reports.statuschanged", null, null, true);
    }

    /**
     * Loads json from report.json when it exists and, only then, photo from photo.jpeg or null;
     * with no JSON file json becomes null and photo is left as it was.
     */
    static void loadReport() {
        var jsonFileName = getjsonFileName();
        var jsonFileExists = jsonFileName == null ? null : (jsonFileName != null ? jsonFileName.length() : 0) != 0 && (Boolean) ((new java.io.File(jsonFileName).exists()));
        if (jsonFileExists != null ? (boolean) jsonFileExists : false) {
            json = JsonNode.FromFile(getjsonFileName());
            var photoFileName = getphotoFileName();
            var photoFileExists = photoFileName == null ? null : (photoFileName != null ? photoFileName.length() : 0) != 0 && (Boolean) ((new java.io.File(photoFileName).exists()));
            if (photoFileExists != null ? (boolean) photoFileExists : false)
                photo = __$Extension$Image.imageWithContentsOfFile(getphotoFileName());
            else
                photo = null;
        } else
            json = null;
    }

    /**
     * Every other member is static, so instances carry no state.
     */
    protected ReportManager() {
    }

    /**
     * Nine incident types, each with a Name, an Image array of image names, a Key and a Details
     * array of option strings; "Other" has an empty Details array.
     */
    public static final Array<Dictionary<String, Object>> incidentTypes = new Array<>(new Dictionary[]{(Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Rainfall"), new Tuple2<>("Image", new Array<>(new String[]{"cloud.rain", "rain"})), new Tuple2<>("Key", "precipitation"), new Tuple2<>("Details", new Array<>(new String[]{"Puddles forming", "Flash flooding"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Lightning"), new Tuple2<>("Image", new Array<>(new String[]{"cloud.bolt", "light"})), new Tuple2<>("Key", "lightning"), new Tuple2<>("Details", new Array<>(new String[]{"Strike in vicinity", "Power outage"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Earthquake"), new Tuple2<>("Image", new Array<>(new String[]{"Incident-Earthquake"})), new Tuple2<>("Key", "earthquake"), new Tuple2<>("Details", new Array<>(new String[]{"Ground is shaking", "Objects are falling", "Cracks in wall", "Cracks in floor"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Rough Seas"), new Tuple2<>("Image", new Array<>(new String[]{"water.waves", "Incident-Waves"})), new Tuple2<>("Key", "roughseas"), new Tuple2<>("Details", new Array<>(new String[]{"Shore washes away", "Pier destruction"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Funnel Clouds"), new Tuple2<>("Image", new Array<>(new String[]{"tornado", "Incident-FunnelCloud"})), new Tuple2<>("Key", "funnelclouds"), new Tuple2<>("Details", new Array<>(new String[]{"Trees falling", "Roof flying away", "Objects flying away"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Storm Winds"), new Tuple2<>("Image", new Array<>(new String[]{"wind", "Wind"})), new Tuple2<>("Key", "stormwinds"), new Tuple2<>("Details", new Array<>(new String[]{"Trees falling", "Roof flying away", "Objects flying away", "Power Outage"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Excessive Heat"), new Tuple2<>("Image", new Array<>(new String[]{"thermometer.sun.fill", "Incident-Thermometer"})), new Tuple2<>("Key", "excessiveheat"), new Tuple2<>("Details", new Array<>(new String[]{"People getting sick", "Car gets too hot"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Sunburn"), new Tuple2<>("Image", new Array<>(new String[]{"sun.max.trianglebadge.exclamationmark", "sun"})), new Tuple2<>("Key", "sunburn"), new Tuple2<>("Details", new Array<>(new String[]{"People getting sick", "Skin reddening", "Skin inflammation"}))}), (Dictionary) Dictionary.$New__withDictionaryLiteral(new Tuple2[]{new Tuple2<>("Name", "Other"), new Tuple2<>("Image", new Array<>(new String[]{"circle.badge.questionmark", "Incident-Question"})), new Tuple2<>("Key", "other"), new Tuple2<>("Details", new Array<>(new Object[]{}))})});
    /**
     * Guards only the lazy initialization and setters of reportFolder, jsonFileName and
     * photoFileName.
     */
    protected static final Object lockStatic = new Object();

    public static String getincidentType() {
        return incidentType;
    }

    public static void setincidentType(String value) {
        incidentType = value;
    }

    public static Calendar getreportDate() {
        return reportDate;
    }

    public static void setreportDate(Calendar value) {
        reportDate = value;
    }

    public static String getreportID() {
        return reportID;
    }

    public static void setreportID(String value) {
        reportID = value;
    }

    public static String getreportName() {
        return reportName;
    }

    public static void setreportName(String value) {
        reportName = value;
    }

    public static String gettext() {
        return text;
    }

    public static void settext(String value) {
        text = value;
    }

    public static Array<String> getflags() {
        return flags;
    }

    public static void setflags(Array<String> value) {
        // Stores a clone of a non-null array, so changing the caller's array afterwards does not
        // alter the flags that buildReport reads.
        flags = value != null ? (Array<String>) value.clone() : value;
    }

    public static boolean getsendLocation() {
        return sendLocation;
    }

    public static void setsendLocation(boolean value) {
        sendLocation = value;
    }

    public static Double getlatitude() {
        return latitude;
    }

    public static void setlatitude(Double value) {
        latitude = value;
    }

    public static Double getlongitude() {
        return longitude;
    }

    public static void setlongitude(Double value) {
        longitude = value;
    }

    public static Double getaltitude() {
        return altitude;
    }

    public static void setaltitude(Double value) {
        altitude = value;
    }

    public static Bitmap getphoto() {
        return photo;
    }

    public static void setphoto(Bitmap value) {
        photo = value;
    }

    public static JsonNode getjson() {
        return json;
    }

    public static void setjson(JsonNode value) {
        json = value;
    }

    public static boolean getcurrentlySending() {
        return currentlySending;
    }

    public static void setcurrentlySending(boolean value) {
        currentlySending = value;
    }

    public static boolean gethasReport() {
        return json != null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
