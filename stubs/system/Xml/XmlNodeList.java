// Stand-in for the converted .NET runtime: System.Xml.XmlNodeList, over a DOM node list.
package system.Xml;

import org.w3c.dom.NodeList;

import system.Collections.IEnumerator;

public class XmlNodeList extends system.Object {
    private final NodeList nodes;

    XmlNodeList(NodeList nodes) {
        this.nodes = nodes;
    }

    public int get_Count() {
        return nodes.getLength();
    }

    /** Enumerates the nodes as XmlNodes (XmlElements for elements). */
    public IEnumerator GetEnumerator() {
        return new IEnumerator() {
            private int index = -1;

            public boolean MoveNext() {
                if (index < nodes.getLength()) {
                    index++;
                }
                return index < nodes.getLength();
            }

            public java.lang.Object get_Current() {
                return XmlNode.wrap(nodes.item(index));
            }
        };
    }
}
