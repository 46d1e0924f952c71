// Stand-in for the converted .NET runtime: System.Xml.XmlElement, over a DOM element.
package system.Xml;

import org.w3c.dom.Element;

public class XmlElement extends XmlNode {
    XmlElement(Element element) {
        super(element);
    }
}
