/*
 * Makes a caption a kind of RapidTableRow without adding any members. Its nested __Attrib class
 * registers the type name and its single interface with TypeInfo.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

public interface RapidCaption extends ITypeable, RapidTableRow
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("belsaVia.RapidCaption", "belsaVia", 161, null, null, null);

            this.addInterfaces(new String[]{"belsaVia.RapidTableRow"});
        }

    }
}
