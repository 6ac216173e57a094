/*
 * Checks by reflection that every field of each nested class of R holds an ID with package byte
 * 0x7f and its class's type byte, that no two classes share a type byte, and that no ID repeats.
 */
package com.sellerex.books24925;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Checks the rules that every resource ID in R rests on.
 */
public class RTest {

    @Test
    public void idsKeepPackageTypeAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Bits 16 to 23 hold the type, and the first field sets it for the whole class; for
            // example, 0x7f020003 gives type 0x02.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName() + " shares its type byte", types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift leaves only the top byte, so no mask is needed.
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", typeByte, id >>> 16 & 0xff);
                assertTrue(name + " repeats an ID", ids.add(id));
            }
        }
    }
}
