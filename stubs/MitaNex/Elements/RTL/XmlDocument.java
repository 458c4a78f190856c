// Stands in for the runtime library's XML document (MitaNex.Elements.RTL.XmlDocument): root element,
// encoding and doctype, kept as built.
package MitaNex.Elements.RTL;

import java.lang.String;

public class XmlDocument {

	private final XmlElement root;
	String encoding;
	XmlDocumentType documentType;

	private XmlDocument(XmlElement root) {
		this.root = root;
	}

	public static XmlDocument WithRootElement(String name) {
		return new XmlDocument(new XmlElement(name, null));
	}

	public XmlElement getRoot() {
		return root;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public void AddNode(XmlDocumentType documentType) {
		this.documentType = documentType;
	}
}
