/*
 * Holds the alert text of a push message (title, subtitle, body, their localization keys and
 * argument arrays, and a launch image) and moves it to and from a Message. Each getter goes
 * through a private resolve method. That method returns the instance value when one is set and
 * otherwise the class-wide default stored by setDefaultValues, so defaults are looked up each time
 * a getter runs rather than copied in when an instance is made. writeToMessage reads through those
 * getters and readFromMessage stores through the setters. Both choose one of two fixed field
 * orders from the same Message flag.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ComplexType;
import com.mitanex.sdk.Message;

/**
 * A new instance has every field null, so until a setter is called each getter yields the matching
 * default.
 */
public class PushAlert extends ComplexType {

    /**
     * Class-wide fallbacks shared by every instance; because they are static, a change made
     * through setDefaultValues is seen at once by all existing instances whose matching field is
     * null.
     */
    protected static Utf8StringArray defaultBodyLocalizationArguments;
    protected static String defaultBody;
    protected static String defaultBodyLocalizationKey;
    protected static String defaultLaunchImage;
    protected static String defaultSubTitle;
    protected static Utf8StringArray defaultSubTitleLocalizationArguments;
    protected static String defaultSubTitleLocalizationKey;
    protected static String defaultTitle;
    protected static Utf8StringArray defaultTitleLocalizationArguments;
    protected static String defaultTitleLocalizationKey;
    /**
     * Per-instance values, where null means unset and makes the matching getter fall back to the
     * default above, so calling a setter with null restores the fallback rather than clearing the
     * value.
     */
    private Utf8StringArray bodyLocalizationArguments;
    private String body;
    private String bodyLocalizationKey;
    private String launchImage;
    private String subTitle;
    private Utf8StringArray subTitleLocalizationArguments;
    private String subTitleLocalizationKey;
    private String title;
    private Utf8StringArray titleLocalizationArguments;
    private String titleLocalizationKey;

    /**
     * Returns the resolved title: with setTitle never called and defaultTitle set to "Hello", this
     * gives "Hello".
     */
    public String getTitle() {
        return resolveTitle();
    }

    /**
     * Stores the value exactly as given with no check; the same holds for every setter below.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    public String getSubTitle() {
        return resolveSubTitle();
    }

    public void setSubTitle(String value) {
        this.subTitle = value;
    }

    public String getBody() {
        return resolveBody();
    }

    public void setBody(String value) {
        this.body = value;
    }

    public String getTitleLocalizationKey() {
        return resolveTitleLocalizationKey();
    }

    public void setTitleLocalizationKey(String value) {
        this.titleLocalizationKey = value;
    }

    /**
     * The fallback is a plain reference check, so when the default is used the caller receives the
     * same static array object that every other falling-back instance receives, and changes made
     * to it show through all of them.
     */
    public Utf8StringArray getTitleLocalizationArguments() {
        return resolveTitleLocalizationArguments();
    }

    public void setTitleLocalizationArguments(Utf8StringArray value) {
        this.titleLocalizationArguments = value;
    }

    public String getSubTitleLocalizationKey() {
        return resolveSubTitleLocalizationKey();
    }

    public void setSubTitleLocalizationKey(String value) {
        this.subTitleLocalizationKey = value;
    }

    public Utf8StringArray getSubTitleLocalizationArguments() {
        return resolveSubTitleLocalizationArguments();
    }

    public void setSubTitleLocalizationArguments(Utf8StringArray value) {
        this.subTitleLocalizationArguments = value;
    }

    public String getBodyLocalizationKey() {
        return resolveBodyLocalizationKey();
    }

    public void setBodyLocalizationKey(String value) {
        this.bodyLocalizationKey = value;
    }

    public Utf8StringArray getBodyLocalizationArguments() {
        return resolveBodyLocalizationArguments();
    }

    public void setBodyLocalizationArguments(Utf8StringArray value) {
        this.bodyLocalizationArguments = value;
    }

    public String getLaunchImage() {
        return resolveLaunchImage();
    }

    public void setLaunchImage(String value) {
        this.launchImage = value;
    }

    /**
     * Sets all ten defaults together, storing the arrays by reference; passing null for one makes
     * the matching getter return null on every instance that has no value of its own. Because
     * resolution happens when a getter runs, an unset instance created before this call reports
     * the new defaults, e.g. changing defaultTitle from "A" to "B" makes its getTitle return "B".
     */
    public static void setDefaultValues(String defaultTitle, String defaultSubTitle, String defaultBody, String defaultTitleLocalizationKey, Utf8StringArray defaultTitleLocalizationArguments, String defaultSubTitleLocalizationKey, Utf8StringArray defaultSubTitleLocalizationArguments, String defaultBodyLocalizationKey, Utf8StringArray defaultBodyLocalizationArguments, String defaultLaunchImage) {
        PushAlert.defaultTitle = defaultTitle;
        PushAlert.defaultSubTitle = defaultSubTitle;
        PushAlert.defaultBody = defaultBody;
        PushAlert.defaultTitleLocalizationKey = defaultTitleLocalizationKey;
        PushAlert.defaultTitleLocalizationArguments = defaultTitleLocalizationArguments;
        PushAlert.defaultSubTitleLocalizationKey = defaultSubTitleLocalizationKey;
        PushAlert.defaultSubTitleLocalizationArguments = defaultSubTitleLocalizationArguments;
        PushAlert.defaultBodyLocalizationKey = defaultBodyLocalizationKey;
        PushAlert.defaultBodyLocalizationArguments = defaultBodyLocalizationArguments;
        PushAlert.defaultLaunchImage = defaultLaunchImage;
    }

    /**
     * Writes resolved values, not the raw fields, so an unset field goes out as the current
     * default and is null only if that default is null too. In strict mode the fields follow the
     * order of the accessors and of setDefaultValues' parameters; otherwise they are written in
     * alphabetical order of the written field names.
     */
    public void writeToMessage(String name, Message writer) {
        // Both branches write the same ten fields and differ only in order; readFromMessage checks
        // the same flag and reads in the identical order, so a new field must be added at matching
        // positions in all four lists.
        if (writer.getUseStrictFieldOrderForStructs()) {
            writer.writeUtf8String("Title", getTitle());
            writer.writeUtf8String("SubTitle", getSubTitle());
            writer.writeUtf8String("Body", getBody());
            writer.writeUtf8String("TitleLocalizationKey", getTitleLocalizationKey());
            writer.writeArray("TitleLocalizationArguments", getTitleLocalizationArguments());
            writer.writeUtf8String("SubTitleLocalizationKey", getSubTitleLocalizationKey());
            writer.writeArray("SubTitleLocalizationArguments", getSubTitleLocalizationArguments());
            writer.writeUtf8String("BodyLocalizationKey", getBodyLocalizationKey());
            writer.writeArray("BodyLocalizationArguments", getBodyLocalizationArguments());
            writer.writeUtf8String("LaunchImage", getLaunchImage());
        } else {
            // Alphabetical order: Body precedes BodyLocalizationArguments, which precedes
            // BodyLocalizationKey, and the Title group comes last.
            writer.writeUtf8String("Body", getBody());
            writer.writeArray("BodyLocalizationArguments", getBodyLocalizationArguments());
            writer.writeUtf8String("BodyLocalizationKey", getBodyLocalizationKey());
            writer.writeUtf8String("LaunchImage", getLaunchImage());
            writer.writeUtf8String("SubTitle", getSubTitle());
            writer.writeArray("SubTitleLocalizationArguments", getSubTitleLocalizationArguments());
            writer.writeUtf8String("SubTitleLocalizationKey", getSubTitleLocalizationKey());
            writer.writeUtf8String("Title", getTitle());
            writer.writeArray("TitleLocalizationArguments", getTitleLocalizationArguments());
            writer.writeUtf8String("TitleLocalizationKey", getTitleLocalizationKey());
        }
    }

    /**
     * Fills the instance through the setters, so each value read becomes an explicit instance
     * value. A value that the sender wrote from its default is from then on held by this instance
     * and no longer follows this class's defaults, while a null read leaves that field falling
     * back to the default.
     */
    public void readFromMessage(String name, Message reader) {
        if (reader.getUseStrictFieldOrderForStructs()) {
            setTitle(reader.readUtf8String("Title"));
            setSubTitle(reader.readUtf8String("SubTitle"));
            setBody(reader.readUtf8String("Body"));
            setTitleLocalizationKey(reader.readUtf8String("TitleLocalizationKey"));
            // readArray is given Utf8StringArray.class and its result is cast, so a value of
            // another type raises ClassCastException here.
            setTitleLocalizationArguments((Utf8StringArray) reader.readArray("TitleLocalizationArguments", Utf8StringArray.class));
            setSubTitleLocalizationKey(reader.readUtf8String("SubTitleLocalizationKey"));
            setSubTitleLocalizationArguments((Utf8StringArray) reader.readArray("SubTitleLocalizationArguments", Utf8StringArray.class));
            setBodyLocalizationKey(reader.readUtf8String("BodyLocalizationKey"));
            setBodyLocalizationArguments((Utf8StringArray) reader.readArray("BodyLocalizationArguments", Utf8StringArray.class));
            setLaunchImage(reader.readUtf8String("LaunchImage"));
        } else {
            // Mirrors the non-strict write branch line for line; the two lists are kept in the
            // same order.
            setBody(reader.readUtf8String("Body"));
            setBodyLocalizationArguments((Utf8StringArray) reader.readArray("BodyLocalizationArguments", Utf8StringArray.class));
            setBodyLocalizationKey(reader.readUtf8String("BodyLocalizationKey"));
            setLaunchImage(reader.readUtf8String("LaunchImage"));
            setSubTitle(reader.readUtf8String("SubTitle"));
            setSubTitleLocalizationArguments((Utf8StringArray) reader.readArray("SubTitleLocalizationArguments", Utf8StringArray.class));
            setSubTitleLocalizationKey(reader.readUtf8String("SubTitleLocalizationKey"));
            setTitle(reader.readUtf8String("Title"));
            setTitleLocalizationArguments((Utf8StringArray) reader.readArray("TitleLocalizationArguments", Utf8StringArray.class));
            setTitleLocalizationKey(reader.readUtf8String("TitleLocalizationKey"));
        }
    }

    /**
     * Keeps the instance title unless op_Equality reports it equal to null, in which case
     * defaultTitle is used. For example, title null with defaultTitle "Hello" gives "Hello", while
     * title "Hi" gives "Hi" whatever the default.
     */
    private String resolveTitle() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(title, null))) {
            $result = title;
        } else  {
            $result = defaultTitle;
        }
        return $result;
    }

    private String resolveSubTitle() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(subTitle, null))) {
            $result = subTitle;
        } else  {
            $result = defaultSubTitle;
        }
        return $result;
    }

    private String resolveBody() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(body, null))) {
            $result = body;
        } else  {
            $result = defaultBody;
        }
        return $result;
    }

    private String resolveTitleLocalizationKey() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(titleLocalizationKey, null))) {
            $result = titleLocalizationKey;
        } else  {
            $result = defaultTitleLocalizationKey;
        }
        return $result;
    }

    /**
     * Uses a plain != null check because the field is an array, not a String; the result is null
     * when both the instance value and the default are null.
     */
    private Utf8StringArray resolveTitleLocalizationArguments() {
        Utf8StringArray $result;
        if (titleLocalizationArguments != null) {
            $result = titleLocalizationArguments;
        } else  {
            $result = defaultTitleLocalizationArguments;
        }
        return $result;
    }

    private String resolveSubTitleLocalizationKey() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(subTitleLocalizationKey, null))) {
            $result = subTitleLocalizationKey;
        } else  {
            $result = defaultSubTitleLocalizationKey;
        }
        return $result;
    }

    private Utf8StringArray resolveSubTitleLocalizationArguments() {
        Utf8StringArray $result;
        if (subTitleLocalizationArguments != null) {
            $result = subTitleLocalizationArguments;
        } else  {
            $result = defaultSubTitleLocalizationArguments;
        }
        return $result;
    }

    private String resolveBodyLocalizationKey() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(bodyLocalizationKey, null))) {
            $result = bodyLocalizationKey;
        } else  {
            $result = defaultBodyLocalizationKey;
        }
        return $result;
    }

    private Utf8StringArray resolveBodyLocalizationArguments() {
        Utf8StringArray $result;
        if (bodyLocalizationArguments != null) {
            $result = bodyLocalizationArguments;
        } else  {
            $result = defaultBodyLocalizationArguments;
        }
        return $result;
    }

    /**
     * Same string rule as the other resolvers; when both launchImage and defaultLaunchImage are
     * null the result is null, and writeToMessage passes that null to writeUtf8String.
     */
    private String resolveLaunchImage() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(launchImage, null))) {
            $result = launchImage;
        } else  {
            $result = defaultLaunchImage;
        }
        return $result;
    }
}
