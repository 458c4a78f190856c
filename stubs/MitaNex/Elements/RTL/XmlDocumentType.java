// Stands in for the runtime library's XML doctype node (MitaNex.Elements.RTL.XmlDocumentType).
package MitaNex.Elements.RTL;

import java.lang.String;

public class XmlDocumentType {

	String name;
	String systemId;

	public void setName(String name) {
		this.name = name;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
}
