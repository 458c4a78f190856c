/*
 * Wraps a W3C DOM node, built either from a given node or by parsing an XML string down to its
 * root element, and turns it back into XML text in toString. Parsing switches off external
 * entities and external DTD loading where the parser supports those features.
 */
package com.mitanex.sdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class XmlType {
	private Node fNode;

	public Node getNode() {
		return fNode;
	}

	/**
	 * The node is kept as given; a null node makes toString return null.
	 */
	public XmlType(Node aNode) {
		super();
		fNode = aNode;
	}

	public XmlType(String xml) throws IOException, ParserConfigurationException, SAXException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// keep external entities and DTDs out of the parsed document
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException ex) {
			// the parser does not support these features
		}
		DocumentBuilder db = dbf.newDocumentBuilder();
		// getBytes() encodes with the platform default charset, and only the root element is kept,
		// not the whole Document.
		fNode = db.parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
	}

	@Override
	public String toString() {
		try {
			String result = null;
			if (fNode != null) {
				// A transformer with no stylesheet copies the node unchanged into text.
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				StringWriter out = new StringWriter();
				transformer.transform(new DOMSource(fNode), new StreamResult(out));
				result = out.toString();
			}

			return result;
		} catch (Throwable ex) {
			// Any failure, including the checked TransformerException, leaves toString undeclared.
			throw sneakyThrow(ex);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write "throw".
		throw (T) thrown;
	}
}
