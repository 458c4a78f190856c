// Stands in for the runtime library's broadcast notification (MitaNex.Elements.RTL.Notification).
package MitaNex.Elements.RTL;

public class Notification {

	public final java.lang.String name;
	public final Object object;
	public final Object data;

	Notification(java.lang.String name, Object object, Object data) {
		this.name = name;
		this.object = object;
		this.data = data;
	}
}
