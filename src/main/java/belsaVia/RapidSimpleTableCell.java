/*
 * Marker contract for a table cell with a single simple value, adding nothing beyond
 * RapidTableCell's style and column span setters; its __Attrib records only the name, namespace
 * and the inherited RapidTableCell.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

/**
* Interface used for table cells which have simple cell content
*/
public interface RapidSimpleTableCell extends ITypeable, RapidTableCell {

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidSimpleTableCell.__Attrib _INSTANCE = new RapidSimpleTableCell.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidSimpleTableCell", "belsaVia", 161, null, null, null);
            String[] _interfaces = { 
                "belsaVia.RapidTableCell",
            };
            addInterfaces(_interfaces);
        }        
        
    }

}
