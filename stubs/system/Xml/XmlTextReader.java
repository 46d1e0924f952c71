// Stand-in for the converted .NET runtime: System.Xml.XmlTextReader, over a StAX stream reader.
package system.Xml;

import java.util.HashMap;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import system.IO.Stream;

/**
 * Reports nodes as the .NET reader does. An element whose next event is its own end is reported
 * as one empty element (so {@code <a></a>} reads like {@code <a/>}); adjacent text chunks are
 * joined into one node.
 */
public class XmlTextReader extends XmlReader {
    private static final String REPORT_CDATA = "http://java.sun.com/xml/stream/properties/report-cdata-event";

    private final Stream input;
    private final XMLStreamReader reader;
    /** The stream reader already stands on the next event to report (read ahead). */
    private boolean pending;
    private int openElements;
    private int nodeType;
    private int depth;
    private String name = "";
    private String value = "";
    private final HashMap<String, String> attributes = new HashMap<>();

    public XmlTextReader(Stream input) {
        this.input = input;
        try {
            XMLInputFactory factory = XMLInputFactory.newFactory();
            if (factory.isPropertySupported(REPORT_CDATA)) {
                // the JDK's reader reports CDATA sections as plain text unless asked
                factory.setProperty(REPORT_CDATA, Boolean.TRUE);
            }
            reader = factory.createXMLStreamReader(input.getInputStream());
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean Read() {
        name = "";
        value = "";
        attributes.clear();
        try {
            while (true) {
                int event;
                if (pending) {
                    pending = false;
                    event = reader.getEventType();
                } else if (reader.hasNext()) {
                    event = reader.next();
                } else {
                    nodeType = 0;
                    depth = 0;
                    return false;
                }
                switch (event) {
                    case XMLStreamConstants.START_ELEMENT:
                        readElement();
                        return true;
                    case XMLStreamConstants.END_ELEMENT:
                        nodeType = 15;
                        depth = --openElements;
                        name = qualifiedName(reader.getPrefix(), reader.getLocalName());
                        return true;
                    case XMLStreamConstants.CHARACTERS:
                    case XMLStreamConstants.SPACE:
                    case XMLStreamConstants.CDATA:
                        readText(event == XMLStreamConstants.CDATA);
                        return true;
                    case XMLStreamConstants.COMMENT:
                        nodeType = 8;
                        depth = openElements;
                        value = reader.getText();
                        return true;
                    case XMLStreamConstants.PROCESSING_INSTRUCTION:
                        nodeType = 7;
                        depth = openElements;
                        name = reader.getPITarget();
                        value = reader.getPIData();
                        return true;
                    default:
                        // start and end of document, DTD: not reported
                        break;
                }
            }
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    private void readElement() throws XMLStreamException {
        nodeType = 1;
        depth = openElements;
        name = qualifiedName(reader.getPrefix(), reader.getLocalName());
        for (int i = 0; i < reader.getAttributeCount(); i++) {
            attributes.put(qualifiedName(reader.getAttributePrefix(i), reader.getAttributeLocalName(i)),
                    reader.getAttributeValue(i));
        }
        // an element whose next event is its own end is reported once, as an empty element
        if (reader.next() != XMLStreamConstants.END_ELEMENT) {
            pending = true;
            openElements++;
        }
    }

    /** Joins this text event with the following ones of the same kind (CDATA or not). */
    private void readText(boolean cdata) throws XMLStreamException {
        StringBuilder text = new StringBuilder(reader.getText());
        while (true) {
            int next = reader.next();
            boolean sameKind = cdata ? next == XMLStreamConstants.CDATA
                    : next == XMLStreamConstants.CHARACTERS || next == XMLStreamConstants.SPACE;
            if (!sameKind) {
                break;
            }
            text.append(reader.getText());
        }
        pending = true;
        value = text.toString();
        depth = openElements;
        nodeType = cdata ? 4 : value.chars().allMatch(c -> c == ' ' || c == '\t' || c == '\r' || c == '\n') ? 13 : 3;
    }

    private static String qualifiedName(String prefix, String localName) {
        return prefix == null || prefix.isEmpty() ? localName : prefix + ":" + localName;
    }

    public int get_NodeType() {
        return nodeType;
    }

    public int get_Depth() {
        return depth;
    }

    public String get_Name() {
        return name;
    }

    public String GetAttribute(String name) {
        return attributes.get(name);
    }

    public String get_Value() {
        return value;
    }

    /** Closes the reader and the stream it reads. */
    public void Close() {
        try {
            reader.close();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
        input.Close();
    }
}
