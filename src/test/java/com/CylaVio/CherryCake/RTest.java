/*
 * Checks that every id in R's nested classes, except styleable, appears with the same type, name
 * and value in the R.txt symbol table aapt writes.
 */
package com.CylaVio.CherryCake;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdOfRNamesItsResource() throws Exception {
		// aapt must be on the PATH.
		Process p = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-J", "target", "--output-text-symbols", "target").inheritIO().start();
		assertEquals(0, p.waitFor());
		String txt = Files.readString(Paths.get("target/R.txt"));
		for (Class<?> c : R.class.getClasses())
			if (!c.getSimpleName().equals("styleable"))
				for (Field f : c.getFields()) {
					// %08x pads to eight hex digits, so 255 becomes 0x000000ff.
					String line = String.format("int %s %s 0x%08x", c.getSimpleName(), f.getName(), f.getInt(null));
					// The newline stops a value from matching a longer one with the same prefix.
					assertTrue(line, txt.contains(line + "\n"));
				}
	}
}
