/*
 * Feeds XML text to OtherAppsParser and checks that only otherapp elements become entries, with
 * ".png" added to the image name and missing attributes left null. It checks that links are found
 * by name. It also checks that a document cut off before its closing tag leaves the list as it
 * was.
 */
package org.pelbevik.mkswudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsParserTest {

	private static void parse(OtherAppsParser parser, String xml) {
		parser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void entriesKeepTheirAttributesAndABrokenFileAddsNothing() {
		OtherAppsParser parser = new OtherAppsParser();
		parse(parser, "<apps><otherapp name='A' image='a' description='first' link='http://publisher.example/a'/>"
				+ "<otherapp name='B' image='b'/><ignored name='C'/></apps>");
		assertEquals(2, parser.getList().size());
		Apps a = parser.getList().get(0);
		assertEquals("a.png", a.resourceFilePath);
		assertEquals("first", a.toDescription());
		assertEquals("http://publisher.example/a", parser.getLink("A"));
		Apps b = parser.getList().get(1);
		assertNull(b.description);
		assertNull(b.toLink());
		assertNull(parser.getLink("C"));

		// The document lacks its closing tag, so the count stays at two and entry D is not kept,
		// although its own element is complete.
		parse(parser, "<apps><otherapp name='D' image='d' link=''/>");
		assertEquals(2, parser.getList().size());
	}
}
