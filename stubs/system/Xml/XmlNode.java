// Stand-in for the converted .NET runtime: System.Xml.XmlNode, over a DOM node.
package system.Xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Two wrappers of the same DOM node are equal. */
public class XmlNode extends system.Object {
    private final Node node;

    XmlNode(Node node) {
        this.node = node;
    }

    /** Wraps an element as an XmlElement and any other node as an XmlNode. */
    static XmlNode wrap(Node node) {
        return node instanceof Element ? new XmlElement((Element) node) : new XmlNode(node);
    }

    /** The first node the XPath selects from this node, or null. A path starting "//" searches the whole document. */
    public XmlNode SelectSingleNode(String xpath) {
        Node found = (Node) evaluate(xpath, XPathConstants.NODE);
        return found == null ? null : wrap(found);
    }

    /** The nodes the XPath selects from this node, in document order. */
    public XmlNodeList SelectNodes(String xpath) {
        return new XmlNodeList((NodeList) evaluate(xpath, XPathConstants.NODESET));
    }

    private java.lang.Object evaluate(String xpath, javax.xml.namespace.QName type) {
        try {
            return XPathFactory.newInstance().newXPath().evaluate(xpath, node, type);
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException(xpath, e);
        }
    }

    /** The node serialised as markup, without an XML declaration. */
    public String get_OuterXml() {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }

    public String get_Name() {
        return node.getNodeName();
    }

    /** The value of an attribute or text node; null for an element. */
    public String get_Value() {
        return node.getNodeValue();
    }

    public boolean equals(java.lang.Object other) {
        return other instanceof XmlNode && ((XmlNode) other).node.isSameNode(node);
    }

    public int hashCode() {
        return node.hashCode();
    }
}
