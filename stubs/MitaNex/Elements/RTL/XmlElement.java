// Stands in for the runtime library's XML element (MitaNex.Elements.RTL.XmlElement): name, text,
// namespace declarations and child elements, kept as built.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class XmlElement {

	final String name;
	final String value;
	final LinkedHashMap<String, String> namespaces = new LinkedHashMap<>();
	final ArrayList<XmlElement> elements = new ArrayList<>();

	XmlElement(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/** A null prefix declares the default namespace. */
	public void AddNamespace(String prefix, String uri) {
		namespaces.put(prefix == null ? "xmlns" : "xmlns:" + prefix, uri);
	}

	/** Appends a child element (in namespace, which may be null) holding value as its text; value may be null. */
	public XmlElement AddElement(String name, String namespace, String value) {
		XmlElement element = new XmlElement(name, value);
		if (namespace != null) element.AddNamespace(null, namespace);
		elements.add(element);
		return element;
	}
}
