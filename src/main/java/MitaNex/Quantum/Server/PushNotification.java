/*
 * Describes one push notification and serializes it to and from a Message: its alert and sound
 * objects, badge count, two flags, JSON data text, thread and category identifiers, interruption
 * level, relevance score and filter criteria. Reference-typed getters resolve to a class-wide
 * default when the instance field is null, while the int and boolean getters return the instance
 * field as stored. The nested PushAlert and PushSound are written and read as complex values. Both
 * serialization methods choose between the same two field orders using the Message's strict-order
 * flag.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ComplexType;
import com.mitanex.sdk.Message;

/**
 * A new instance has null references, 0 for badge and relevance score and false for both flags, so
 * before any setter runs the reference getters give the defaults and the others give 0 or false.
 */
public class PushNotification extends ComplexType {

    /**
     * Class-wide defaults, static and shared by every instance, assigned together by
     * setDefaultValues.
     */
    protected static PushAlert defaultAlert;
    protected static int defaultBadge;
    protected static String defaultCategory;
    protected static boolean defaultContentAvailable;
    protected static boolean defaultContentIsMutable;
    protected static String defaultDataJson;
    protected static String defaultFilterCriteria;
    protected static String defaultInterruptionLevel;
    protected static int defaultRelevanceScore;
    protected static PushSound defaultSound;
    protected static String defaultTargetContentID;
    protected static String defaultThreadID;
    /**
     * Per-instance values; for the reference-typed ones null means unset and selects the default,
     * whereas the ints and booleans have no unset state.
     */
    private PushAlert alert;
    private int badge;
    private String category;
    private boolean contentAvailable;
    private boolean contentIsMutable;
    private String dataJson;
    private String filterCriteria;
    private String interruptionLevel;
    private int relevanceScore;
    private PushSound sound;
    private String targetContentID;
    private String threadID;

    /**
     * When no alert was set this returns the shared defaultAlert object itself, so changing a
     * field on the returned PushAlert alters what every other notification without its own alert
     * reports.
     */
    public PushAlert getAlert() {
        return resolveAlert();
    }

    public void setAlert(PushAlert value) {
        this.alert = value;
    }

    public PushSound getSound() {
        return resolveSound();
    }

    public void setSound(PushSound value) {
        this.sound = value;
    }

    /**
     * Returns the stored int directly, so 0 cannot be told apart from a badge that was never set.
     */
    public int getBadge() {
        return resolveBadge();
    }

    public void setBadge(int value) {
        this.badge = value;
    }

    public boolean getContentAvailable() {
        return resolveContentAvailable();
    }

    public void setContentAvailable(boolean value) {
        this.contentAvailable = value;
    }

    public boolean getContentIsMutable() {
        return resolveContentIsMutable();
    }

    public void setContentIsMutable(boolean value) {
        this.contentIsMutable = value;
    }

    public String getDataJson() {
        return resolveDataJson();
    }

    public void setDataJson(String value) {
        this.dataJson = value;
    }

    public String getThreadID() {
        return resolveThreadID();
    }

    public void setThreadID(String value) {
        this.threadID = value;
    }

    public String getCategory() {
        return resolveCategory();
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public String getTargetContentID() {
        return resolveTargetContentID();
    }

    public void setTargetContentID(String value) {
        this.targetContentID = value;
    }

    public String getInterruptionLevel() {
        return resolveInterruptionLevel();
    }

    public void setInterruptionLevel(String value) {
        this.interruptionLevel = value;
    }

    public int getRelevanceScore() {
        return resolveRelevanceScore();
    }

    public void setRelevanceScore(int value) {
        this.relevanceScore = value;
    }

    public String getFilterCriteria() {
        return resolveFilterCriteria();
    }

    public void setFilterCriteria(String value) {
        this.filterCriteria = value;
    }

    /**
     * Sets all twelve defaults at once, storing the alert and sound objects by reference. Since
     * getters resolve on each call, instances already created pick up the new reference defaults
     * wherever their own field is null.
     */
    public static void setDefaultValues(PushAlert defaultAlert, PushSound defaultSound, int defaultBadge, boolean defaultContentAvailable, boolean defaultContentIsMutable, String defaultDataJson, String defaultThreadID, String defaultCategory, String defaultTargetContentID, String defaultInterruptionLevel, int defaultRelevanceScore, String defaultFilterCriteria) {
        PushNotification.defaultAlert = defaultAlert;
        PushNotification.defaultSound = defaultSound;
        PushNotification.defaultBadge = defaultBadge;
        PushNotification.defaultContentAvailable = defaultContentAvailable;
        PushNotification.defaultContentIsMutable = defaultContentIsMutable;
        PushNotification.defaultDataJson = defaultDataJson;
        PushNotification.defaultThreadID = defaultThreadID;
        PushNotification.defaultCategory = defaultCategory;
        PushNotification.defaultTargetContentID = defaultTargetContentID;
        PushNotification.defaultInterruptionLevel = defaultInterruptionLevel;
        PushNotification.defaultRelevanceScore = defaultRelevanceScore;
        PushNotification.defaultFilterCriteria = defaultFilterCriteria;
    }

    /**
     * Writes resolved values, so a null alert or sound goes out as the default object and a null
     * string as its default. Strict order matches the accessors and setDefaultValues' parameters;
     * the other branch is alphabetical by written field name, which moves Sound from second to
     * tenth place.
     */
    public void writeToMessage(String name, Message writer) {
        if (writer.getUseStrictFieldOrderForStructs()) {
            // If both alert and defaultAlert are null, the value passed to writeComplex is null.
            writer.writeComplex("Alert", getAlert());
            writer.writeComplex("Sound", getSound());
            writer.writeInt32("Badge", getBadge());
            writer.writeBoolean("ContentAvailable", getContentAvailable());
            writer.writeBoolean("ContentIsMutable", getContentIsMutable());
            writer.writeUtf8String("DataJson", getDataJson());
            writer.writeUtf8String("ThreadID", getThreadID());
            writer.writeUtf8String("Category", getCategory());
            writer.writeUtf8String("TargetContentID", getTargetContentID());
            writer.writeUtf8String("InterruptionLevel", getInterruptionLevel());
            writer.writeInt32("RelevanceScore", getRelevanceScore());
            writer.writeUtf8String("FilterCriteria", getFilterCriteria());
        } else {
            writer.writeComplex("Alert", getAlert());
            writer.writeInt32("Badge", getBadge());
            writer.writeUtf8String("Category", getCategory());
            writer.writeBoolean("ContentAvailable", getContentAvailable());
            writer.writeBoolean("ContentIsMutable", getContentIsMutable());
            writer.writeUtf8String("DataJson", getDataJson());
            writer.writeUtf8String("FilterCriteria", getFilterCriteria());
            writer.writeUtf8String("InterruptionLevel", getInterruptionLevel());
            writer.writeInt32("RelevanceScore", getRelevanceScore());
            writer.writeComplex("Sound", getSound());
            writer.writeUtf8String("TargetContentID", getTargetContentID());
            writer.writeUtf8String("ThreadID", getThreadID());
        }
    }

    /**
     * Reads in exactly the order writeToMessage used for the same flag and sets each field
     * explicitly. ClassNotFoundException is declared and passes to the caller, and because
     * readComplex results are cast, a value of another type raises ClassCastException.
     */
    public void readFromMessage(String name, Message reader) throws ClassNotFoundException {
        if (reader.getUseStrictFieldOrderForStructs()) {
            setAlert((PushAlert) reader.readComplex("Alert", PushAlert.class));
            setSound((PushSound) reader.readComplex("Sound", PushSound.class));
            setBadge(reader.readInt32("Badge"));
            setContentAvailable(reader.readBoolean("ContentAvailable"));
            setContentIsMutable(reader.readBoolean("ContentIsMutable"));
            setDataJson(reader.readUtf8String("DataJson"));
            setThreadID(reader.readUtf8String("ThreadID"));
            setCategory(reader.readUtf8String("Category"));
            setTargetContentID(reader.readUtf8String("TargetContentID"));
            setInterruptionLevel(reader.readUtf8String("InterruptionLevel"));
            setRelevanceScore(reader.readInt32("RelevanceScore"));
            setFilterCriteria(reader.readUtf8String("FilterCriteria"));
        } else {
            // Alphabetical order, mirroring the non-strict write branch line for line; the two
            // lists are kept in matching order.
            setAlert((PushAlert) reader.readComplex("Alert", PushAlert.class));
            setBadge(reader.readInt32("Badge"));
            setCategory(reader.readUtf8String("Category"));
            setContentAvailable(reader.readBoolean("ContentAvailable"));
            setContentIsMutable(reader.readBoolean("ContentIsMutable"));
            setDataJson(reader.readUtf8String("DataJson"));
            setFilterCriteria(reader.readUtf8String("FilterCriteria"));
            setInterruptionLevel(reader.readUtf8String("InterruptionLevel"));
            setRelevanceScore(reader.readInt32("RelevanceScore"));
            setSound((PushSound) reader.readComplex("Sound", PushSound.class));
            setTargetContentID(reader.readUtf8String("TargetContentID"));
            setThreadID(reader.readUtf8String("ThreadID"));
        }
    }

    /**
     * Uses a plain null check because PushAlert is not a String; the result is null when neither
     * alert nor defaultAlert is set.
     */
    private PushAlert resolveAlert() {
        PushAlert $result;
        if (alert != null) {
            $result = alert;
        } else  {
            $result = defaultAlert;
        }
        return $result;
    }

    private PushSound resolveSound() {
        PushSound $result;
        if (sound != null) {
            $result = sound;
        } else  {
            $result = defaultSound;
        }
        return $result;
    }

    /**
     * No fallback here: an int field cannot be null, so the stored value is returned, which is 0
     * until setBadge runs.
     */
    private int resolveBadge() {
        return badge;
    }

    private boolean resolveContentAvailable() {
        return contentAvailable;
    }

    private boolean resolveContentIsMutable() {
        return contentIsMutable;
    }

    /**
     * Returns the stored JSON text without parsing or checking it; defaultDataJson is used only
     * when op_Equality reports the instance value equal to null.
     */
    private String resolveDataJson() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(dataJson, null))) {
            $result = dataJson;
        } else  {
            $result = defaultDataJson;
        }
        return $result;
    }

    private String resolveThreadID() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(threadID, null))) {
            $result = threadID;
        } else  {
            $result = defaultThreadID;
        }
        return $result;
    }

    private String resolveCategory() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(category, null))) {
            $result = category;
        } else  {
            $result = defaultCategory;
        }
        return $result;
    }

    private String resolveTargetContentID() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(targetContentID, null))) {
            $result = targetContentID;
        } else  {
            $result = defaultTargetContentID;
        }
        return $result;
    }

    private String resolveInterruptionLevel() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(interruptionLevel, null))) {
            $result = interruptionLevel;
        } else  {
            $result = defaultInterruptionLevel;
        }
        return $result;
    }

    /**
     * Like resolveBadge, returns the stored int with no fallback and no range check.
     */
    private int resolveRelevanceScore() {
        return relevanceScore;
    }

    /**
     * Same string fallback as the other resolvers; with both filterCriteria and
     * defaultFilterCriteria null the getter returns null, which writeToMessage hands to
     * writeUtf8String.
     */
    private String resolveFilterCriteria() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(filterCriteria, null))) {
            $result = filterCriteria;
        } else  {
            $result = defaultFilterCriteria;
        }
        return $result;
    }
}
