/*
 * Checks the generated R class against target/R.txt: the public fields in R's nested classes must
 * be as many as the file's lines, and each line's value must equal the field it names.
 */
package com.evvitra.psii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsTheOneAaptGives() throws Exception {
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        int fields = 0;
        for (Class<?> type : R.class.getClasses()) {
            fields += type.getFields().length;
        }
        assertEquals(symbols.size(), fields);
        for (String line : symbols) {
            // The limit of four keeps an array value that contains spaces whole in part[3], while
            // parts 0 to 2 hold the type, the nested class and the field.
            String[] part = line.split(" ", 4);
            Object value = Class.forName(R.class.getName() + "$" + part[1]).getField(part[2]).get(null);
            if (part[0].equals("int[]")) {
                // For example, "{ 0x7f010000, 0x7f010001 }" becomes two hex strings that
                // Integer.decode parses.
                String[] ids = part[3].replaceAll("[{} ]", "").split(",");
                assertArrayEquals(line, Arrays.stream(ids).mapToInt(Integer::decode).toArray(), (int[]) value);
            } else {
                assertEquals(line, Integer.decode(part[3]), value);
            }
        }
    }
}
