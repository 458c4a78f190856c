package Swift;

// Stands in for the runtime library's Swift extension properties on every object.

public class __$Extension$Object {

	/** An object's description: its toString(); null for null. */
	public static String getdescription__$mapped(Object self) {
		return self == null ? null : self.toString();
	}
}
