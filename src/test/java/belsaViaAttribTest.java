/*
 * Asks the belsaVia assembly attribute class for AssemblyTitleAttribute, looked up by name, and
 * checks that the returned array holds the title belsaVia at index 4 and null in every other slot.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import system.Reflection.AssemblyTitleAttribute;
import system.Type;

class belsaViaAttribTest
{
    @Test
    void assemblyAttributesAreAnsweredForATypeAskedByName()
    {
        Object[] attributes = new belsaViaAttrib().GetCustomAttribs(Type.GetType("System.Reflection.AssemblyTitleAttribute", true), false);
        assertEquals("belsaVia", ((AssemblyTitleAttribute)attributes[4]).get_Title());
        attributes[4] = null;
        for (Object attribute : attributes)
        {
            assertNull(attribute);
        }
    }
}
