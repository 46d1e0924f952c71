// Stand-in for the converted .NET runtime: System.Xml.XmlReader, a forward-only XML reader.
package system.Xml;

/**
 * Node types are the .NET numbers: Element 1, Text 3, CDATA 4, ProcessingInstruction 7, Comment 8,
 * Whitespace 13, EndElement 15.
 */
public abstract class XmlReader extends system.Object {
    /** Moves to the next node; false at the end of the input. */
    public abstract boolean Read();

    public abstract int get_NodeType();

    /** The root element has depth 0; an end element has the depth of its start. */
    public abstract int get_Depth();

    /** The element name; "" for text, whitespace and comments. */
    public abstract String get_Name();

    /** The value of an attribute of the current element; null when missing or not on an element. */
    public abstract String GetAttribute(String name);

    /** The text of a text, CDATA, whitespace or comment node, or a processing instruction's data; "" otherwise. */
    public abstract String get_Value();

    public abstract void Close();
}
