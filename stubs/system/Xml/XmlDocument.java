// Stand-in for the converted .NET runtime: System.Xml.XmlDocument, over a DOM document.
package system.Xml;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XmlDocument extends system.Object {
    private Document document;

    public XmlDocument() {
    }

    public void Load(String fileName) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(new File(fileName));
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new IllegalStateException("cannot load " + fileName, e);
        }
    }

    /** The root element, or null before a document is loaded. */
    public XmlElement get_DocumentElement() {
        return document == null ? null : new XmlElement(document.getDocumentElement());
    }
}
