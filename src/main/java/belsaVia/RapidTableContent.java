package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

/**
* Interface for content that can be added into a complex table cell
*/
public interface RapidTableContent extends ITypeable {

    /**
     * Type with no members, so only type data is registered and no method lookup is provided.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidTableContent.__Attrib _INSTANCE = new RapidTableContent.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidTableContent", "belsaVia", 161, null, null, null);
        }        
    }

}
