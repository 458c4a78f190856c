/*
 * Holds a notification sound's name, volume and critical flag and moves them to and from a
 * Message. Only the name falls back to a class-wide default when unset; volume and critical are
 * returned as stored.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ComplexType;
import com.mitanex.sdk.Message;

public class PushSound extends ComplexType {

    protected static boolean defaultCritical;
    protected static String defaultName;
    protected static int defaultVolume;
    private boolean critical;
    private String name;
    private int volume;

    public String getName() {
        return resolveName();
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getVolume() {
        return resolveVolume();
    }

    public void setVolume(int value) {
        this.volume = value;
    }

    public boolean getCritical() {
        return resolveCritical();
    }

    public void setCritical(boolean value) {
        this.critical = value;
    }

    /**
     * Sets the three shared defaults; getName on any instance with a null name reflects the new
     * defaultName at once.
     */
    public static void setDefaultValues(String defaultName, int defaultVolume, boolean defaultCritical) {
        PushSound.defaultName = defaultName;
        PushSound.defaultVolume = defaultVolume;
        PushSound.defaultCritical = defaultCritical;
    }

    /**
     * Strict order is Name, Volume, Critical; otherwise the alphabetical order Critical, Name,
     * Volume is used, and readFromMessage follows the same choice.
     */
    public void writeToMessage(String name, Message writer) {
        if (writer.getUseStrictFieldOrderForStructs()) {
            writer.writeUtf8String("Name", getName());
            writer.writeInt32("Volume", getVolume());
            writer.writeBoolean("Critical", getCritical());
        } else {
            writer.writeBoolean("Critical", getCritical());
            writer.writeUtf8String("Name", getName());
            writer.writeInt32("Volume", getVolume());
        }
    }

    public void readFromMessage(String name, Message reader) {
        if (reader.getUseStrictFieldOrderForStructs()) {
            setName(reader.readUtf8String("Name"));
            setVolume(reader.readInt32("Volume"));
            setCritical(reader.readBoolean("Critical"));
        } else {
            setCritical(reader.readBoolean("Critical"));
            setName(reader.readUtf8String("Name"));
            setVolume(reader.readInt32("Volume"));
        }
    }

    private String resolveName() {
        String $result;
        if (!(MitaNex.Elements.RTL.String.op_Equality(name, null))) {
            $result = name;
        } else  {
            $result = defaultName;
        }
        return $result;
    }

    /**
     * Returns the stored volume, 0 until setVolume runs, with no range check and no fallback.
     */
    private int resolveVolume() {
        return volume;
    }

    private boolean resolveCritical() {
        return critical;
    }
}
